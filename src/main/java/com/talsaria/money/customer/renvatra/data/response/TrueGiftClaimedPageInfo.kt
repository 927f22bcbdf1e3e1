/*
 * Holds paging counters for a claimed list, mapped from JSON by Gson and passable as a Parcelable.
 */
package com.talsaria.money.customer.renvatra.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other responses here, every field is a non-null primitive.
 */
@Parcelize
class TrueGiftClaimedPageInfo(
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("has_next") val hasNext: Boolean,
    @SerializedName("has_previous") val hasPrevious: Boolean,
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("total_elements") val totalElements: Int,
) : Parcelable
