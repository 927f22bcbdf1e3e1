/*
 * Request body for the favorite update; Gson writes both nullable fields under their snake_case
 * keys.
 */
package com.talsaria.money.customer.favorite.data

import com.google.gson.annotations.SerializedName

data class UpdateFavoritesRequest(
    @SerializedName(value = "preference_name") private val preferenceName: String?,
    @SerializedName(value = "amount") private val amount: String?
)
