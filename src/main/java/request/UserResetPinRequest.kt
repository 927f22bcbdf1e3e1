/*
 * Gson request body for setting a new password through recovery: key-value recovery information,
 * username, activation field, OTP reference id and the new password, all nullable.
 */
package request

import com.talsaria.money.customer.constant.model.KeyValue
import com.google.gson.annotations.SerializedName

data class UserResetPinRequest(
    @SerializedName("recovery_information") val recoveryInformation: List<KeyValue>?,
    @SerializedName("username") val username: String?,
    @SerializedName("activation_field") val activationField: String?,
    @SerializedName("otp_reference_id") val otpReferenceId: String?,
    @SerializedName("new_password") val newPassword: String?
)
