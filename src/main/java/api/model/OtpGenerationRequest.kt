/*
 * Request body for generating a one-time code; it holds three nullable strings sent under
 * snake_case JSON keys.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class OtpGenerationRequest(
    @SerializedName("username")
    

    val username: String?,
    @SerializedName("activation_field")
    

    val activationField: String?,
    @SerializedName("function_type")
    

    val functionType: String?
)
