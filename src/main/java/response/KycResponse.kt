/*
 * A Gson model that holds only the nullable id string of a KYC response.
 */
package response

import com.google.gson.annotations.SerializedName

data class KycResponse(
    @SerializedName("id") val id: String?
)
