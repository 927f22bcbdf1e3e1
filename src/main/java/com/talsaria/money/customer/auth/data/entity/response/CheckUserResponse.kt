/*
 * Gson-mapped response reporting a checked user's profile, identity, binding, OTP and membership
 * state.
 */
package com.talsaria.money.customer.auth.data.entity.response

import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.google.gson.annotations.SerializedName

/**
 * needOtp reads the is_need_otp key; customerId and otp are var, so they can change after parsing,
 * and otp may be null.
 */
data class CheckUserResponse(
        @SerializedName("has_profile")
        val hasProfile: Boolean,
        @SerializedName("has_identity")
        val hasIdentity: Boolean,
        @SerializedName("is_bound")
        val isBound: Boolean,
        @SerializedName("is_need_otp")
        val needOtp: Boolean,
        @SerializedName("is_member")
        val isMember: Boolean,
        @SerializedName("customer_id")
        var customerId: Int,
        @SerializedName("otp")
        var otp: OtpDetailModel?
)
