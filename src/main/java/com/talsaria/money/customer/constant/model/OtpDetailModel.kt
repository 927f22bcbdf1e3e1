/*
 * Carries the OTP request details that Gson reads from JSON, and is passed between Android
 * components as a Parcelable that the Parcelize plugin generates.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only the mobile number and order id are nullable. The other five fields, including both Date
 * timestamps, are declared non-null.
 */
@Parcelize
data class OtpDetailModel(@SerializedName("user_reference_code") var userReferenceCode: String
                          , @SerializedName("otp_reference_id") var otpReferenceId: String
                          , @SerializedName("created_timestamp") var createdTimestamp: Date
                          , @SerializedName("expired_timestamp") var expiredTimestamp: Date
                          , @SerializedName("regeneration_remaining") var regenerationRemaining: Int,
                          @SerializedName("primary_mobile_number") var primaryMobileNumber: String?,
                          @SerializedName("order_id") var orderId: String?) : Parcelable
