/*
 * Carries paging metadata from a list response: page totals, the current page and has-next or
 * has-previous flags.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in Android bundles; missing keys keep zero or false.
 */
@Parcelize
data class PageResponse(
    @SerializedName("total_pages") var totalPage: Int = 0,
    @SerializedName("has_next")
    var isHasNext: Boolean = false,
    @SerializedName("has_previous")
    var isHasPrevious: Boolean = false,
    @SerializedName("current_page")
    var currentPage: Int = 0,
    @SerializedName("total_elements")
    var totalElements: Int = 0
) : Parcelable
