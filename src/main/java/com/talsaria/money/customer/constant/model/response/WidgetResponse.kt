/*
 * Holds one widget's fields as mapped by Gson from a response, and derives display settings by
 * parsing values from its string-valued configurations map on each read.
 */
package com.talsaria.money.customer.constant.model.response

import com.talsaria.money.customer.constant.model.WidgetItem
import com.google.gson.annotations.SerializedName

data class WidgetResponse(
    @SerializedName("display_type") var displayType: String? = null,
    @SerializedName("priority") var priority: Int? = null,
    @SerializedName("english_label") var englishLabel: String? = null,
    @SerializedName("local_label") var localLabel: String? = null,
    @SerializedName("more_target_uri") var moreTargetUri: String? = null,
    @SerializedName("english_detail_label") var englishDetailLabel: String? = null,
    @SerializedName("local_detail_label") var localDetailLabel: String? = null,
    @SerializedName("items") var items: List<WidgetItem>? = null,
    @SerializedName("configurations") var configurations: Map<String, String>? = null,
    @SerializedName("resource_type") var resourceType: String? = null,
    @SerializedName("announcement_ids") var announcementIds: List<Int>? = null,
    @SerializedName("announcement") var announcements: MutableList<AnnouncementResponse>? = null,
    @SerializedName("points") var points: String? = null,
    @SerializedName("walletBalance") var walletBalance: String? = null,
    // Kept out of serialization; set locally.
    @Transient var sendMoneyPhoneNumber: String? = null,
    @SerializedName("categories") var categories: List<CategoryService>? = null
) {

    /**
     * Keys looked up in configurations. Their values arrive as strings and are parsed only when
     * read.
     */
    object Configurations {
        const val MAXIMUM_DISPLAY_ITEMS = "maximum_display_items"
        const val AUTO_SCROLL_PERIOD_KEY = "auto_scroll"
    }

    /**
     * A missing map, missing key or blank value gives Integer.MAX_VALUE, meaning no limit. A
     * non-integer value such as "abc" gives 0, while "5" gives 5.
     */
    val maxDisplayItems: Int
        get() = when {
            configurations?.get(Configurations.MAXIMUM_DISPLAY_ITEMS).isNullOrBlank() -> Integer.MAX_VALUE
            else -> configurations?.get(Configurations.MAXIMUM_DISPLAY_ITEMS)?.toIntOrNull() ?: 0
        }

    /**
     * Returns null when the map or key is absent or the value is not an integer; for example, "3s"
     * gives null.
     */
    fun getAutoScrollPeriod() = configurations?.get(Configurations.AUTO_SCROLL_PERIOD_KEY)?.toIntOrNull()
}
