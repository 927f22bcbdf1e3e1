/*
 * A Gson model whose orders list defaults to null, and stays null when the key is missing from the
 * JSON.
 */
package order

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.mmrateagents.data.network.response.MMRateAgentsDetailOrderResponse

data class OrderDetailsResponse(
    @SerializedName("orders")
    val orders: List<MMRateAgentsDetailOrderResponse>? = null
)
