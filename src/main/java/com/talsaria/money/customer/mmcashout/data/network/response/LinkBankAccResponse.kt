/*
 * Carries a bank-account link reply from JSON, including account details, statuses and a nested
 * OTP, as a Parcelable.
 */
package com.talsaria.money.customer.mmcashout.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties default to null, so JSON keys that are absent leave them null.
 */
@Parcelize
data class LinkBankAccResponse (

	@SerializedName("account_no") val accountNo : String? = null,
	@SerializedName("mobile_no") val mobileNo : String? = null,
	@SerializedName("sequence_no") val sequenceNo : String? = null,
	@SerializedName("otp") val otp : OTP? = null,
	@SerializedName("account_status") val accountStatus : String? = null,
	@SerializedName("linkage_status") val linkageStatus : String? = null,
	@SerializedName("account_id") val accountId : String? = null
) : Parcelable
