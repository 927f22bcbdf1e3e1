/*
 * Gson-mapped gift confirmation result: each field is read from a snake_case JSON key, is nullable
 * and defaults to null.
 */
package com.talsaria.money.customer.base.data

import com.google.gson.annotations.SerializedName

data class GiftConfirmResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("expired_timestamp")
    val expiredTimestamp: String? = null,

    @SerializedName("gift_url")
    val giftUrl: String? = null
)
