/*
 * One key/value pair from an order's "additional_references" array; both strings stay null if the
 * JSON leaves them out.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMAdditionalRef(

    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null

) : Parcelable
