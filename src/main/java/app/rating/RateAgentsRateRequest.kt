package app.rating

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional; the ids and star rating are numbers, the order id a string.
 */
data class RateAgentsRateRequest(
    @SerializedName("customer_id") var userId: Int? = null,
    @SerializedName("agent_id") var agentId: Int? = null,
    @SerializedName("rating_star") var ratingStar: Int? = null,
    @SerializedName("order_id") var orderId: String? = null
)
