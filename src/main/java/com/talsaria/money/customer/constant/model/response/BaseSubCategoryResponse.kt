/*
 * Provider entry found in BaseCategoryResponse.providers. It is read from JSON with Gson and
 * passed as a Parcelable. As a ViewItem it is tagged TYPE_PROVIDER and overrides imageUrl. It
 * carries display text and images, consent and web view URLs with a read timeout, service and
 * subtype ids, a currency, and three amount-due flags.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.talsaria.money.customer.constant.model.ViewItem
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin provides a no-argument constructor. Gson then leaves
 * fields that are absent from the JSON at their defaults, which makes the three flags false.
 */
@Parcelize
data class BaseSubCategoryResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("consent_url") var consentUrl: String? = null,
    @SerializedName("cover_image_url") var coverImageUrl: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("ext_web_view_url") var extWebViewUrl: String? = null,
    @SerializedName("ext_web_view_read_timeout") var extWebViewReadTimeout: Long? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("service_id") var serviceId: Int? = null,
    @SerializedName("subtype_id") var subtypeId: Long? = null,
    @SerializedName("subtype_name") var subtypeName: String? = null,
    @SerializedName("image_url") override var imageUrl: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("is_allow_below_amount_due") var isAllowBelowAmountDue: Boolean = false,
    @SerializedName("is_allow_above_amount_due") var isAllowAboveAmountDue: Boolean = false,
    @SerializedName("is_allow_total_paid_above_amount_due") var isAllowTotalPaidAboveAmountDue: Boolean = false
) : ViewItem(type = TYPE_PROVIDER), Parcelable
