/*
 * Gson request body pairing an order id with a preference name and a string amount.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class AddFavoriteRequest(
    @SerializedName("order_id")
    val orderId:String,
    @SerializedName("preference_name")
    val preferenceName:String,
    @SerializedName("amount")
    val amount:String
)
