/*
 * Gson-mapped favorites search result that pairs page data with the list read from the JSON key
 * "favorites"; either may be null.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class SearchFavoriteResponse(
        @SerializedName("page")
        val page: PageResponse?,
        @SerializedName("favorites")
        val listFavorite: List<Favorite>?,
)
