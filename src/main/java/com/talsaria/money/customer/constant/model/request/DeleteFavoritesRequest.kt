/*
 * Request body that carries the ids to delete under the key "ids".
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class DeleteFavoritesRequest(
    @SerializedName("ids")
    val ids: List<Int>
)
