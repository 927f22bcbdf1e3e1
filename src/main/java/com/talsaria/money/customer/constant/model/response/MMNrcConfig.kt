/*
 * Parcelable, Gson-mapped container for the township and type lists; both lists start empty rather
 * than null.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class MMNrcConfig(
    @SerializedName("townships")
    var townships: ArrayList<Townships> = arrayListOf(),
    @SerializedName("types")
    var types: ArrayList<Types> = arrayListOf()
): Parcelable
