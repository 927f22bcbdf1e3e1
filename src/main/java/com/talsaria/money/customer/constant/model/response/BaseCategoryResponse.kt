/*
 * Category entry read by Gson and passed as a Parcelable. As a ViewItem it is tagged TYPE_CATEGORY
 * and overrides imageUrl, and its providers list holds the subcategory entries.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.talsaria.money.customer.constant.model.ViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseCategoryResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("image_url") override var imageUrl: String? = null,
    @SerializedName("providers") var providers: List<BaseSubCategoryResponse>? = null
) : ViewItem(type = TYPE_CATEGORY), Parcelable
