package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Data class representing configuration settings related to favorites.
 *
 * @property enable Indicates whether the favorites functionality is enabled or not.
 * @property maximumPreferenceName The configured maximum for a preference name.
 * @property emptyFavoriteHtmlUrl A URL pointing to an HTML page to display when the favorite list is empty.
 */
data class FavoriteConfigurations(
    @SerializedName("enabled")
    val enable: Boolean?,
    @SerializedName("maximum_preference_name")
    val maximumPreferenceName: Int?,
    @SerializedName("empty_favorite_html_url")
    val emptyFavoriteHtmlUrl: String?
)
