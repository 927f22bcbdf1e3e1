/*
 * Request body holding a service id and the ordered items, which Gson writes as service_id and
 * order_details.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.constant.model.ItemOrderDetail

data class DRCreateOrderRequest(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("order_details")
    val orderDetails: List<ItemOrderDetail>
)
