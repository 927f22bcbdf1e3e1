/*
 * Holds the instruction_url value that Gson maps from JSON, made Parcelable so it can travel in a
 * Bundle.
 */
package com.talsaria.money.customer.mmcashin.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMWalletServiceGroupNested(
    @SerializedName("instruction_url")
    val instructionUrl: String?
) : Parcelable
