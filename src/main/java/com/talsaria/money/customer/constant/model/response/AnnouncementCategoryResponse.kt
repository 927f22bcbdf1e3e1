/*
 * Response carrying announcement categories, which Gson reads from the announcement_categories
 * key.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class AnnouncementCategoryResponse(
    @SerializedName("announcement_categories")
    val list: List<CategoryModel>?
)
