/*
 * Gson request body for verifying a payment code, which has no service ID and carries a single
 * transaction information object.
 */
package payment2

import api.model.TransactionInformation
import com.google.gson.annotations.SerializedName

data class VerifyPaymentCodeRequest(
    @SerializedName("qr_code")
    var qrCode: String? = null,
    @SerializedName("session_key")
    var sessionkey: String? = null,
    @SerializedName("transaction_information")
    var transactionInformation: TransactionInformation? = null
)
