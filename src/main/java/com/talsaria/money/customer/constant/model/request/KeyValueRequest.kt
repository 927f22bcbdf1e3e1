/*
 * Mutable Parcelable key/value pair with an optional payment type and category. Because value is a
 * RawValue, Parcel writes it with writeValue, so parcelling fails at runtime for a type Parcel
 * cannot write.
 */
package com.talsaria.money.customer.constant.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class KeyValueRequest(
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: @RawValue Any? = null,
    @SerializedName("payment_type") var paymentType: Int? = null,
    @SerializedName("category") var category: String? = null
) : Parcelable
