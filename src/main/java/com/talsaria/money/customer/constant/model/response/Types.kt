/*
 * Holds a code and its local code, parsed by Gson and passed between Android components through
 * Parcelize.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Types(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("code_local")
    var codeLocal: String? = null
) : Parcelable
