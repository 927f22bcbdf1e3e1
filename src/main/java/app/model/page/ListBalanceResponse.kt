/*
 * Gson model for one balance record; every field is private, and getBalance is its only accessor.
 */
package app.model.page

import com.google.gson.annotations.SerializedName

data class ListBalanceResponse(
    @SerializedName("id") private var id: Int,
    @SerializedName("created_timestamp") private var createdDate: String,
    @SerializedName("last_updated_timestamp") private var updatedDate: String,
    @SerializedName("is_suspended") private var isSuspended: Boolean,
    @SerializedName("currency") private var currency: String,
    @SerializedName("balance") private var balance: Double,
) {
    /**
     * Returns the amount as parsed from the balance key.
     */
    fun getBalance(): Double {
        return balance
    }
}
