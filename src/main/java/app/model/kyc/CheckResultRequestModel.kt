/*
 * Gson request body with business and external transaction ids, both defaulting to empty strings.
 */
package app.model.kyc

import com.google.gson.annotations.SerializedName

data class CheckResultRequestModel(
    @SerializedName("business_id")
    val businessId: String = "",
    @SerializedName("ext_transaction_id")
    val transactionId: String = ""
)
