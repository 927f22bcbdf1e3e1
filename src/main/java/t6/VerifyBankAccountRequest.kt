/*
 * A Gson body that verifies a bank account with an OTP. Every field is nullable, the service id
 * included, and the OTP reference id is sent next to the code.
 */
package t6

import com.google.gson.annotations.SerializedName

data class VerifyBankAccountRequest(
    @SerializedName("service_id")
    val serviceId: Int?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("account_no")
    val accountNo: String?,
    @SerializedName("otp_reference_id")
    val otpReferenceId: String?
)
