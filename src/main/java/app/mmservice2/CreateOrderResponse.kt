/*
 * Gson model of an order-creation reply, holding only a nullable order_id.
 */
package app.mmservice2

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("order_id")
    val orderId: String? = null

)
