/*
 * Holds the order id returned for a bill payment, or null.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class BillPaymentOrderResponse(
    @SerializedName("order_id") val orderID: String? = null
)
