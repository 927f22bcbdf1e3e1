/*
 * Describes one voucher decoded by Gson from camelCase JSON, holding its display text, image link,
 * discount and point amounts as strings, and the service and payee agent it applies to; @Parcelize
 * lets it travel in Android bundles.
 */
package com.talsaria.money.customer.melvelia.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id is non-nullable, so every other field may come back null and must be checked before use;
 * the detail text is bound to the JSON key deatilDescription exactly as written there.
 */
@Parcelize
data class VoucherListResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("updatedDate")
    val updatedDate: String?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,

    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("deatilDescription")
    val detailDescription: String?,

    @SerializedName("productRefCode")
    val productRefCode: String?,
    @SerializedName("discountAmount")
    val discountAmount: String?,
    @SerializedName("pointAmount")
    val pointAmount: String?,

    @SerializedName("applyService")
    val applyService: String?,
    @SerializedName("eqServiceId")
    val eqServiceId: Int?,
    @SerializedName("payeeAgentId")
    val payeeAgentId: Int?,
    @SerializedName("expiredDate")
    val expiredDate: String?
) : Parcelable
