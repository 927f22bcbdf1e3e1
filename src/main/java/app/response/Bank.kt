/*
 * Gson model for one bank entry; every field is nullable with a default, and toString joins name
 * and account number without a separator.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("is_deleted")
    val isDeleted: Boolean? = false,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("account_number")
    val accountNumber: String? = "",
    @SerializedName("register_source")
    val registerSource: String? = "",
) {
    override fun toString(): String {
        return "Banks(id=$id, isDeleted=$isDeleted, name=$name$accountNumber, registerPhone=$registerSource)"
    }
}
