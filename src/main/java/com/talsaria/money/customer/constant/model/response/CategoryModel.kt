/*
 * Gson maps a category JSON object onto this mutable holder; every field is nullable, and
 * isSelected starts false.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false
)
