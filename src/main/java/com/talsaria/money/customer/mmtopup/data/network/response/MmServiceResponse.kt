/*
 * Describes one service entry that Gson reads from JSON and that Android can parcel between
 * components.
 */
package com.talsaria.money.customer.mmtopup.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other keys, serviceName is matched in camel case, so the JSON must use that exact
 * spelling; the image URL stays an unchecked string.
 */
@Parcelize
data class MmServiceResponse(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("mm_service_group_item_id") val mmServiceGroupItemId: Int? = null,
        @SerializedName("serviceName") val serviceName: String? = null,
        @SerializedName("uploaded_image_url") val uploadedImageUrl: String? = null
) : Parcelable
