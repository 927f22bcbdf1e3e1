/*
 * Gson request body for an agents shop lookup, with city and township strings and four Boolean
 * flags, all null by default. Gson in its default setup leaves null fields out.
 */
package app.obvator

import com.google.gson.annotations.SerializedName

data class LorreRioAgentsShopRequest(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean? = null,
    @SerializedName("paging")
    val paging: Boolean? = null,
    @SerializedName("township")
    val township: String? = null,
    @SerializedName("is_show_otop_disabled")
    val isShowOToPDisabled: Boolean? = null,
    @SerializedName("is_call_disabled")
    val isCallDisabled: Boolean? = null
)
