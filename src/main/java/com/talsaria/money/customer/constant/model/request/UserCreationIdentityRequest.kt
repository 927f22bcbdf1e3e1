/*
 * Request body for creating a user's login identity, written by Gson under the snake_case key in
 * each annotation.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except autoGeneratePassword is nullable, and that flag defaults to false when built
 * in Kotlin.
 */
data class UserCreationIdentityRequest(
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("identity_type_id") val identityTypeId: Int?,
    @SerializedName("otp_reference_id") val otpReferenceId: String?,
    @SerializedName("auto_generate_password") val autoGeneratePassword: Boolean = false,
)
