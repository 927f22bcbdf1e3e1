/*
 * Request body for checking a one-time code; every field defaults to null and maps to a snake_case
 * JSON key such as otp_reference_id.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class OtpVerificationBscanCRequest(
    @SerializedName("otp_code")
    

    val otpCode: String? = null,
    @SerializedName("otp_reference_id")
    

    val otpRef: String? = null,
    @SerializedName("user_reference_code")
    

    val userRefCode: String? = null
)
