/*
 * Holds one nullable instruction URL from nested service JSON, as a Parcelable.
 */
package com.talsaria.money.customer.mmcashout.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers must pass the URL, since it has no default.
 */
@Parcelize
data class MMWalletServiceGroupNested (

	@SerializedName("instruction_url") val instructionUrl : String?
) : Parcelable
