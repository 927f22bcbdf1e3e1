/*
 * Popup data mapped by Gson: amount, currency, animation type and animation URL, all nullable
 * Strings, made Parcelable by Parcelize.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key url goes into animationUrl.
 */
@Parcelize
data class PopupResponse(
    @SerializedName("amount")
    val amount : String? = null,
    @SerializedName("animation_type")
    val animationType: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("url")
    val animationUrl: String? = null
) : Parcelable
