/*
 * Response holding the nullable id returned after adding a favorite.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class AddFavoriteResponse(
    @SerializedName("id") val id: Int?
)
