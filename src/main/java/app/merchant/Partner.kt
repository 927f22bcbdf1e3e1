/*
 * Gson model of one partner, used as an element of SearchMerchantsResponse.partners. Every field
 * is nullable and defaults to null, so missing JSON keys stay null, and timestamps are kept as raw
 * strings.
 */
package app.merchant

import com.google.gson.annotations.SerializedName

data class Partner(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("partner_code")
    val partnerCode: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("created_timestamp")
    val createdTimestamp: String? = null,

    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: String? = null
)
