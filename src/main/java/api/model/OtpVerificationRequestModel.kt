/*
 * Request body for checking a one-time code, with an activation field. Its keys are otp_ref and
 * user_ref_code rather than otp_reference_id and user_reference_code.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class OtpVerificationRequestModel(
    @SerializedName("otp_code")
    

    val otpCode: String? = null,
    @SerializedName("otp_ref")
    

    val otpRef: String? = null,
    @SerializedName("activation_field")
    

    val activationField: String? = null,
    @SerializedName("user_ref_code")
    

    val userRefCode: String? = null
)
