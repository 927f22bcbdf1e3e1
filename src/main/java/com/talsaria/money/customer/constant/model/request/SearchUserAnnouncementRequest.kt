/*
 * Gson filter body; displayInBox is read-only and defaults to false, while categoryId is mutable
 * and starts null.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class SearchUserAnnouncementRequest(
    @SerializedName("display_in_inbox")
    val displayInBox: Boolean? = false,
    @SerializedName("category_id")
    var categoryId: Int? = null
)
