/*
 * Holds OTP details nested in the link reply: reference ids, creation and expiry times, and
 * regenerations left.
 */
package com.talsaria.money.customer.mmcashout.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Gson parses both timestamps into Date, so the server's format must suit its date settings.
 */
@Parcelize
data class OTP (

	@SerializedName("user_reference_code") val userReferenceCode : String? = null,
	@SerializedName("otp_reference_id") val otpReferenceId : String? = null,
	@SerializedName("created_timestamp") val createdTimestamp : Date? = null,
	@SerializedName("expired_timestamp") val expiredTimestamp : Date? = null,
	@SerializedName("regeneration_remaining") val regenerationRemaining : Int? = null

) : Parcelable
