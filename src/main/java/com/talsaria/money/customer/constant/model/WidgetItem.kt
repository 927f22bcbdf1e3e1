/*
 * Maps one widget entry from snake_case JSON keys through Gson; every field is nullable and
 * defaults to null, so absent keys leave nulls instead of failing parsing.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class WidgetItem(
    @SerializedName("english_name")
    var englishName: String? = null,
    @SerializedName("local_name")
    var localName: String? = null,
    @SerializedName("priority")
    var priority: Int? = null,
    @SerializedName("resource_uri")
    var resourceUri: String? = null,
    @SerializedName("target_uri")
    var targetUri: String? = null,
    @SerializedName("category_id")
    var categoryId: Int? = null
)
