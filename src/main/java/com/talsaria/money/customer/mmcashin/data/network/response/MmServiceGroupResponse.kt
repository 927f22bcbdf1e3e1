/*
 * Carries an id and two name forms read from JSON, Parcelable for Bundle transport.
 */
package com.talsaria.money.customer.mmcashin.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable with null defaults, so missing keys stay null.
 */
@Parcelize
data class MmServiceGroupResponse(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("name_local")
    var nameLocal: String? = null

) : Parcelable
