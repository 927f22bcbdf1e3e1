package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.constant.model.LocalizableNameModel

data class BaseCategoryResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("providers") var providers: List<BaseSubCategoryResponse>? = null,
    var displayAsSearchResult: Boolean = false,
    var type: Int = 0
) : LocalizableNameModel()
