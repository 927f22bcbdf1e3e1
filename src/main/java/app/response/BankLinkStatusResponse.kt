/*
 * Gson model wrapping the bank list from the "banks" field, empty by default.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BankLinkStatusResponse(
    @SerializedName("banks")
    val banks: List<Bank>? = listOf()
) {
    override fun toString(): String {
        return "CheckBankLinkStatusResponse(bankList=$banks)"
    }
}
