/*
 * Request body for changing a PIN; Gson writes the identity type id, new password and old password
 * under snake_case keys.
 */
package com.talsaria.money.customer.auth.data.entity.request

import com.google.gson.annotations.SerializedName

data class ChangePinRequest(
    @SerializedName("identity_type_id")
    val identityTypeId: Int?,

    @SerializedName("new_password")
    val newPassword: String?,

    @SerializedName("old_password")
    val oldPassword: String?,
)
