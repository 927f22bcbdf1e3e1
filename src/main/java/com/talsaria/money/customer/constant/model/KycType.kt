/*
 * Gson-mapped value and label option with a mutable selection flag, made Parcelable by Parcelize
 * so it can travel in Bundles.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycType(
    @SerializedName("value")
    val value: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : Parcelable
