/*
 * Holds one FAQ category read by Gson and passable between Android components as a Parcelable;
 * every field is nullable and defaults to null, so absent JSON keys stay null.
 */
package com.talsaria.money.customer.help.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryResponse(

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("priority")
    var priority: Int? = null

) : Parcelable
