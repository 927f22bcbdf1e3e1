/*
 * Gson-mapped request body for resetting a user's PIN, with snake_case JSON keys.
 */
package com.talsaria.money.customer.auth.data.entity.request

import com.talsaria.money.customer.constant.model.KeyValue
import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable; recovery details go as a list of key-value entries.
 */
data class UserResetPinRequest(
    @SerializedName("recovery_information")
    val recoveryInformation: List<KeyValue>?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("activation_field")
    val activationField: String?,
    @SerializedName("otp_reference_id")
    val otpReferenceId: String?,
    @SerializedName("new_password")
    val newPassword: String?
)
