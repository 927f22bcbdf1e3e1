/*
 * Holds gift-list filters; every field defaults to null, and Gson by default leaves null fields
 * out of the JSON, so unset filters are not sent.
 */
package app.data.claim

import com.google.gson.annotations.SerializedName

data class GiftFilterRequest(
    @SerializedName("filter_gift_statuses")
    val filterGiftStatuses: List<String>? = null,
    @SerializedName("status")
    val status: List<String>? = null,
    @SerializedName("is_mine")
    val isMine: Boolean? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null
)
