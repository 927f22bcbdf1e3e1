/*
 * Gson model that reads the created order's id from the order_id key, defaulting to null.
 */
package app.mmservice

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse (
    @SerializedName("order_id")
    var orderId: String? = null
)
