/*
 * Holds PIN retry counts and a retry-after value that Gson reads from snake_case JSON; every field
 * is nullable.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class PaymentPinValidationResponse(
    @SerializedName("total_pin_retry")
    val totalPinRetry: Int?,
    @SerializedName("remain_pin_retry")
    val remainPinRetry: Int?,
    @SerializedName("allow_retry_after")
    val allowRetryAfter: Int?
)
