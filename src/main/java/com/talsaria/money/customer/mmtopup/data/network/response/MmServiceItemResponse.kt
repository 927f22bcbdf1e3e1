/*
 * Describes one service item that Gson reads from JSON using the annotated key names, and that
 * Android can parcel between components.
 */
package com.talsaria.money.customer.mmtopup.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * mmServiceId is kept as a plain Int rather than a nested object, and any key missing from the
 * JSON leaves its field at the null default.
 */
@Parcelize
data class MmServiceItemResponse(
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("mm_service_id") val mmServiceId: Int? = null,
        @SerializedName("description") val description: String? = null
) : Parcelable
