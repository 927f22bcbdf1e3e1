/*
 * Gson model of the KYC update response, holding only a nullable id.
 */
package kyc

import com.google.gson.annotations.SerializedName

data class UpdateKycCustomerResponse(
    @SerializedName("id")
    val id: String? = null
)
