/*
 * Carries a payment session key and its expiry time, both kept as raw JSON strings.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class CCPInitPaymentSessionResponse(
        @SerializedName("session_key")
        val sessionKey: String,
        @SerializedName("expired_time")
        val expiredTime: String
)
