/*
 * Holds the account status flags (profile, identity, bound, OTP needed, member), the customer id
 * and optional OTP details, and is Parcelable so it can be passed in a Bundle or Intent.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable

import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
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
    val customerId: Int,
    @SerializedName("otp")
    var otp: OtpDetailModel?
) : Parcelable
