/*
 * A Gson body that pairs the paying assets with a list of SolvilixPaymentField sent under
 * transaction_information.
 */
package solvilix

import com.google.gson.annotations.SerializedName

data class SolvilixPaymentRequest(
    @SerializedName("assets")
    val assets: SolvilixAssets,
    @SerializedName("transaction_information")
    val paymentFields: List<SolvilixPaymentField>
)
