/*
 * A parcelable key/value string pair read by Gson, with the same JSON shape as MMAdditionalRef.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMAdditionalReferenceKeyValue(

    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,

) : Parcelable
