/*
 * Holds one option with a value and a display label, read from JSON by Gson and passed between
 * Android components as a Parcelable, with an optional selection flag.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueLabel(
    @SerializedName("value")
    val value: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("isSelect")
    var isSelect: Boolean? = false,
    @SerializedName("localValue")
    val localValue: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : ValueLabelAdditional() {

    /**
     * Has no backing field: reads and writes go straight to isSelect, so Java callers reach the
     * same flag through select() methods.
     */
    var select: Boolean?
        @JvmName("select") get() = isSelect
        @JvmName("select") set(value) { isSelect = value }
}
