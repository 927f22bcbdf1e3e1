/*
 * Gson response model with nullable business id, external transaction id and client config
 * strings.
 */
package app.model.kyc

import com.google.gson.annotations.SerializedName

data class InitResponseModel(
    @SerializedName("business_id")
    val businessId: String? = null,
    @SerializedName("ext_transaction_id")
    val transactionId: String? = null,
    @SerializedName("client_config")
    val clientConfig: String? = null,
)
