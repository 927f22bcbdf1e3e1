/*
 * Names the product service group an order belongs to, read by Gson as an integer id and a name.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMProductServiceGroup(

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null

) : Parcelable
