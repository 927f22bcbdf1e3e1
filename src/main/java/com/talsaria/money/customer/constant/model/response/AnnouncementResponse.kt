/*
 * Holds one announcement as decoded by Gson from JSON, with each property bound to its snake_case
 * key through SerializedName rather than to its Kotlin name. Most text and image fields come in
 * pairs, one under a plain key and one under the same key ending in "_local".
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * missing from the JSON keeps its default, such as id -1 or an empty string, while a key sent as
 * JSON null sets a nullable property to null. Data-class equals and hashCode use every property,
 * and isRead, smallImageUrl and smallImageUrlLocal are var, so changing any of them after parsing
 * changes equality, which matters if instances are kept in sets or used as map keys.
 */
data class AnnouncementResponse(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("read")
    var isRead: Boolean = false,
    @SerializedName("big_image_local_uuid")
    val bigImageLocalUuid: String? = "",
    @SerializedName("big_image_url")
    val bigImageUrl: String? = "",
    @SerializedName("big_image_url_local")
    val bigImageUrlLocal: String? = "",
    @SerializedName("big_image_uuid")
    val bigImageUuid: String? = "",
    @SerializedName("detail_message")
    val detailMessage: String? = "",
    @SerializedName("detail_message_local")
    val detailMessageLocal: String? = "",
    @SerializedName("display_in_inbox")
    val displayInInbox: Boolean? = true,
    @SerializedName("heading")
    val heading: String? = "",
    @SerializedName("heading_local")
    val headingLocal: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("message_local")
    val messageLocal: String? = "",
    @SerializedName("message_type_ids")
    val messageTypeIds: List<Int>? = emptyList(),
    @SerializedName("redirection")
    val redirection: String? = "",
    @SerializedName("redirection_local")
    val redirectionLocal: String? = "",
    @SerializedName("redirection_url")
    val redirectionUrl: String? = "",
    @SerializedName("redirection_url_local")
    val redirectionUrlLocal: String? = "",
    @SerializedName("short_description")
    val shortDescription: String? = "",
    @SerializedName("short_description_local")
    val shortDescriptionLocal: String? = "",
    @SerializedName("small_image_local_uuid")
    val smallImageLocalUuid: String? = "",
    @SerializedName("small_image_uuid")
    val smallImageUuid: String? = "",
    @SerializedName("small_image_url")
    var smallImageUrl: String? = "",
    @SerializedName("small_image_url_local")
    var smallImageUrlLocal: String? = "",
    @SerializedName("icon_url")
    val iconUrl: String? = "",
    @SerializedName("effective_end_date")
    val effectiveEndDate: Date? = null,
    @SerializedName("effective_start_date")
    val effectiveStartDate: Date? = null,
    @SerializedName("ref_id")
    val refId: String? = "",
    @SerializedName("pin_in_inbox")
    val pinInbox: Boolean = false,
    @SerializedName("category_ids")
    val categories: List<Int>? = emptyList()
)
