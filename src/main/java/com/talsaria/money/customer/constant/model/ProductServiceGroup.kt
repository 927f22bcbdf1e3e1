/*
 * Describes a group of products or services, filled by Gson from id, name, description and
 * image_url; unlike ProductService it is not Parcelable.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class ProductServiceGroup(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null

) : LocalizableNameModel()
