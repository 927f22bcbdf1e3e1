/*
 * Request body that sends one non-null one-time-code reference under the key otp_ref_id.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class OtpReferenceIdRequestModel(
    @SerializedName("otp_ref_id")
    

    val otpRefId: String
)
