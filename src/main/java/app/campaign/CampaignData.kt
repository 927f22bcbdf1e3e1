/*
 * Gson model holding raw campaign data and an HTML URL that is readable only through getHtmlUrl.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

data class CampaignData(
    @SerializedName("campaign_data")
    val campaignData: Any?,
    @SerializedName("html_url")
    private val htmlUrl: String?
) {
    fun getHtmlUrl(): String? {
        return htmlUrl
    }
}
