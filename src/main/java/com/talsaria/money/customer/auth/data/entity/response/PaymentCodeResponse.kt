/*
 * Gson-mapped payment code response with user and sof details plus creation and expiry times.
 */
package com.talsaria.money.customer.auth.data.entity.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the two Date fields are non-null; the four strings may be null.
 */
data class PaymentCodeResponse(
    @SerializedName("payment_code")
    val paymentCode: String?,
    @SerializedName("user_type")
    val userType: String?,
    @SerializedName("sof_type")
    val sofType: String?,
    @SerializedName("sof_id")
    val sofId: String?,
    @SerializedName("created_datetime")
    val createTime: Date,
    @SerializedName("expiry_timestamp")
    val expiryTime: Date
)
