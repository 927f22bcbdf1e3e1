/*
 * Gson body for a password change: identity type id plus old and new passwords.
 */
package request

import com.google.gson.annotations.SerializedName

data class ChangePinRequest(
    @SerializedName("identity_type_id") val identityTypeId: Int?,
    @SerializedName("new_password") val newPassword: String?,
    @SerializedName("old_password") val oldPassword: String?
)
