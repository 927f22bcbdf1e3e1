/*
 * Holds a KYC update's status and reason, read by Gson and passed between components as a
 * Parcelable.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class KycUpdateStatus(
    @SerializedName("status") val status: String?,
    @SerializedName("reason") val reason: String?
) : Parcelable
