/*
 * Holds one item of a service group as Gson reads it from a response, made Parcelable so it can
 * travel between components.
 */
package com.talsaria.money.customer.mmfeescalculator.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvmeRelCalculatorServiceGroupItem(

    @SerializedName("id")
    val id: Int,

    @SerializedName("mm_service_group_id")
    private val mmServiceGroupID: Int,

    @SerializedName("name")
    private val name: String,

    @SerializedName("description")
    private var description: String,

    @SerializedName("status")
    private val status: Int,

    @SerializedName("localName")
    private val localName: String,

    @SerializedName("uploaded_image_url")
    private val imageURL: String
) : Parcelable
