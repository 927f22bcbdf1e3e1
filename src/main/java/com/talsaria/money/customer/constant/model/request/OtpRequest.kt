/*
 * Gson body pairing an OTP code with two reference ids; all fields are nullable, mutable and
 * default to null.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("otp_code")
    var otpCode: String? = null,
    @SerializedName("otp_reference_id")
    var otpRefId: String? = null,
    @SerializedName("user_reference_code")
    var userRefCode: String? = null
)
