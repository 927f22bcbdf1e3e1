/*
 * Gson request body with serviceGroupId and kyc_level, both nullable Ints that default to null.
 */
package app.servicemenu

import com.google.gson.annotations.SerializedName

data class ServiceMenuRequest(
    @SerializedName("serviceGroupId")
    val serviceGroupId: Int? = null,
    @SerializedName("kyc_level")
    val kycLevel: Int? = null
)
