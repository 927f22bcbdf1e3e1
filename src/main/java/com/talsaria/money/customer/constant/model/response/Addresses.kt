/*
 * Holds a profile's current and permanent addresses. Parcelize generates the Parcelable code so
 * the object can be passed between Android components.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Addresses(
    @SerializedName("current_address") val currentAddress: ProfileAddress?,
    @SerializedName("permanent_address") val permanentAddress: ProfileAddress?
) : Parcelable
