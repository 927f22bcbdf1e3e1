/*
 * Carries the data payload of a server-sent event, naming an order, a user reference code and an
 * OTP reference.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null and callers must check each field before
 * use.
 */
data class SSEData(
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("user_reference_code")
    val userReferenceCode: String?,
    @SerializedName("otp_reference_id")
    val otpReferenceId: String?,
    @SerializedName("expired_timestamp")
    val expiredTimeStamp: Long?,
    @SerializedName("regeneration_remaining")
    val regenerationRemaining: Int?
)
