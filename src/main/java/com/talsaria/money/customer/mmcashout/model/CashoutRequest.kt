/*
 * Request body carrying one value, which Gson serializes as otp_reference_id.
 */
package com.talsaria.money.customer.mmcashout.model

import com.google.gson.annotations.SerializedName

data class CashoutRequest(
    @SerializedName("otp_reference_id")
    val otpReferenceId: String?
)
