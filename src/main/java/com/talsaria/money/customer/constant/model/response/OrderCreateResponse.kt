/*
 * Maps the JSON key order_id to id, which defaults to null.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class OrderCreateResponse(
    @SerializedName("order_id")
    val id: String?=null
)
