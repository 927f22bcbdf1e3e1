/*
 * Gson request body listing announcement reference ids.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class AnnouncementsActivityRequest(
    @SerializedName("announcement_ref_ids")
    var announcementRefIds: List<String>,
    @SerializedName("type")
    var type: String = ""
)
