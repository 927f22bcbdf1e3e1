/*
 * Gson model holding an is_payable flag, a service ID, a transaction type, a product name and a
 * nested ExtrasResponse, each null when the JSON omits it.
 */
package response

import com.google.gson.annotations.SerializedName

data class VerifyPaymentCodeResponse(

    @SerializedName("is_payable")
    val isPayable: Boolean? = null,

    @SerializedName("service_id")
    val serviceID: Int? = null,

    @SerializedName("transaction_type")
    val transactionType: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("extras")
    val extras: ExtrasResponse? = null
)
