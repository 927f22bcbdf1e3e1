/*
 * Gson model of the gift guide's image URLs, claim page settings and two KYC level lists. It adds
 * accessor methods that return some of those fields under other names.
 */
package giftguide

import com.google.gson.annotations.SerializedName

/**
 * headerImageUrl has no default, so Kotlin callers must pass it, unlike every other field.
 * statusList and claimStatusList hold the integers from kyc_blacklist_levels and
 * claim_kyc_blacklist_levels.
 */
data class GiftGuideContent(
    @SerializedName("header_image_url")
    val headerImageUrl: String?,
    @SerializedName("guide_step1_image_url")
    val guideStep1ImageUrl: String? = null,
    @SerializedName("guide_step2_image_url")
    val guideStep2ImageUrl: String? = null,
    @SerializedName("guide_step3_image_url")
    val guideStep3ImageUrl: String? = null,
    @SerializedName("content1_image_url")
    val content1ImageUrl: String? = null,
    @SerializedName("content2_image_url")
    val content2ImageUrl: String? = null,
    @SerializedName("leaderboard_true_gift_background_url")
    val trueGiftBackgroundUrl: String? = null,
    @SerializedName("leaderboard_background_url")
    val defaultBackgroundUrl: String? = null,
    @SerializedName("claim_page_url")
    val claimPageUrl: String? = null,
    @SerializedName("path_param_key")
    val pathParamKey: String? = null,
    @SerializedName("kyc_blacklist_levels")
    val statusList: MutableList<Int>? = null,
    @SerializedName("claim_kyc_blacklist_levels")
    val claimStatusList: MutableList<Int>? = null
) {
    /**
     * Returns the header image URL, not a text title.
     */
    fun getTitle() = headerImageUrl

    fun trueGiftBackground() = trueGiftBackgroundUrl

    fun defaultBackground() = defaultBackgroundUrl

    /**
     * currentUrl and baseUrl both return the same claim page URL.
     */
    fun currentUrl() = claimPageUrl

    fun baseUrl() = claimPageUrl
}
