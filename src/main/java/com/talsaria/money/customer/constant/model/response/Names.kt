/*
 * Parcelable pair mapping the JSON keys name and name_local; either stays null when its key is
 * absent.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Names(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("name_local")
    var nameLocal: String? = null
): Parcelable
