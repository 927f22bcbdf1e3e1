/*
 * Gson request body whose single name key carries the bank name, which defaults to null.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class BankSearchRequest(
    @SerializedName("name")
    val bankName: String? = null

)
