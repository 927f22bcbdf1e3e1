/*
 * Describes one selectable option, made parcelable by the Parcelize plugin and mapped to JSON
 * fields by Gson through the serialized names.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import com.talsaria.money.customer.constant.model.ValueLabelAdditional
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchValueLabel(
    @SerializedName("value")
    val value: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("isSelect")
    var isSelect: Boolean? = null,

    @SerializedName("displayLabel")
    var displayLabel: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : ValueLabelAdditional()
