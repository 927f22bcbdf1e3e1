/*
 * Holds one township parsed by Gson from the JSON keys code, code_local and names, and can be
 * passed between Android components as a Parcelable.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Townships(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("code_local")
    var codeLocal: String? = null,
    @SerializedName("names")
    var names: ArrayList<Names> = arrayListOf()
) : Parcelable
