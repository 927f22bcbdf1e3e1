/*
 * Describes one service item: a name/value pair, its id and mm_service_id, a description and one
 * extra reference key/value pair, all nullable and read by Gson.
 */
package com.talsaria.money.customer.jalvazo.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * As a data class, two items are equal only when all seven fields match.
 */
@Parcelize
data class MmServiceItemResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("mm_service_id")
    val mmServiceId: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("addref1_key")
    val addRef1Key: String? = null,
    @SerializedName("addref1_value")
    val addRef1Value: String? = null

) : Parcelable
