/*
 * Base class adding a flag and a free-form map of extra data, both read from JSON; map values are
 * parcelled raw, so unsupported types fail at runtime.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
open class ValueLabelAdditional(
    @SerializedName("check_additional_data")
    open var checkAdditionalData: Boolean = false,
    @SerializedName("additional_information")
    open var additionalData: Map<String, @RawValue Any> = mutableMapOf()
) : Parcelable
