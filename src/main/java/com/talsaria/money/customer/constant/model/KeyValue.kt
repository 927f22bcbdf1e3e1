/*
 * A Gson-mapped key/value pair that is also Parcelable; value is marked RawValue, so Parcelize
 * writes it as a generic parcel value.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class KeyValue(

    @SerializedName("key")
    var key: String?,

    @SerializedName("value")
    var value: @RawValue Any?

) : Parcelable
