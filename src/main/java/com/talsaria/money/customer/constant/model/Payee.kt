/*
 * Gson maps the JSON keys user_id and user_type onto this payee record.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads it as a Parcel.
 */
@Parcelize
data class Payee(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("user_type")
    var userType: Type? = null
) : Parcelable
