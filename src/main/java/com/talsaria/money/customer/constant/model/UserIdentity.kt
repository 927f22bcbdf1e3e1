/*
 * Credentials mapped by Gson, where userCode uses the JSON key "username". passwordType and
 * isSelfChangePassword are primitives, so they are never null.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class UserIdentity(
    @SerializedName("username") val userCode: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("password_type") val passwordType: Int,
    @SerializedName("is_self_change_password") val isSelfChangePassword: Boolean
)
