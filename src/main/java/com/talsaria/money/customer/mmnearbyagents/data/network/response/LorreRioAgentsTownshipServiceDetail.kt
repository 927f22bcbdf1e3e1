/*
 * Parcelable Gson model of one township service, with English and local name and description and a
 * phone number, all nullable and defaulting to null when a key is absent.
 */
package com.talsaria.money.customer.mmnearbyagents.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LorreRioAgentsTownshipServiceDetail(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("nameLocal")
    val nameLocal: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("descriptionLocal")
    val descriptionLocal: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

) : Parcelable
