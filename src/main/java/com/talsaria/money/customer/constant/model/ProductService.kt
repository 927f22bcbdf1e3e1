/*
 * Holds one product or service read by Gson from the id, name, currency and image_url keys, and is
 * Parcelable so it can pass between Android components.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductService(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null

) : LocalizableNameModel(), Parcelable
