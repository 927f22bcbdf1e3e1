/*
 * Gson request body for creating a user, with key-value profile information, identity, OTP
 * reference, inviter code and template id. Identity has no SerializedName, so Gson uses the name
 * identity.
 */
package request

import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.UserIdentity
import com.google.gson.annotations.SerializedName

data class UserCreationRequest(
    @SerializedName("profile_information") val profileInformation: List<KeyValue>?,
    val identity: UserIdentity,
    @SerializedName("otp_reference") val otpReference: String?,
    @SerializedName("inviter_code") val inviterCode: String?,
    @SerializedName("template_id") val templateId: Int?
)
