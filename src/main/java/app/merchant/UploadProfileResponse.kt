/*
 * Gson model with a single nullable uuid read from the JSON response.
 */
package app.merchant

import com.google.gson.annotations.SerializedName

data class UploadProfileResponse(
    @SerializedName("uuid")
    var uuid: String? = null
)
