/*
 * Paging state for a list of claimed parcels, read by Gson and parcelable through Parcelize. Its
 * non-null Int and Boolean fields default to 0 or false.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TrueGiftClaimedParcelsPageInfo(
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("has_next") val hasNext: Boolean,
    @SerializedName("has_previous") val hasPrevious: Boolean,
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("total_elements") val totalElements: Int,
) : Parcelable
