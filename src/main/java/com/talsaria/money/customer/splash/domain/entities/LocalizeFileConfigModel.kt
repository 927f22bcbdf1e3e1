/*
 * A Parcelable, Gson-mapped pair of a revision number and an optional localize file URL.
 */
package com.talsaria.money.customer.splash.domain.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizeFileConfigModel(
    @SerializedName("revision") val revision: Int,
    @SerializedName("url") val url: String?
) : Parcelable
