/*
 * Gson request body for creating an order payment code, where every field is nullable, defaults to
 * null and takes its JSON key from SerializedName.
 */
package payment2

import api.model.TransactionInformation
import com.google.gson.annotations.SerializedName

data class CreateOrderPaymentCodeRequest(
    @SerializedName("qr_code")
    var qrCode: String? = null,
    @SerializedName("session_key")
    var sessionkey: String? = null,
    @SerializedName("service_id")
    var serviceID: Int? = null,
    @SerializedName("transaction_information")
    var transactionInformation: List<TransactionInformation>? = null
)
