/*
 * Gson request body that carries customer, agent and order ids together with a rating_star value;
 * every field is nullable.
 */
package app.rating

import com.google.gson.annotations.SerializedName

/**
 * Order id is a String while the other two ids are Int.
 */
data class MMRateAgentsRateRequest(
    @SerializedName("customer_id") var customerID: Int? = null,
    @SerializedName("agent_id") var agentID: Int? = null,
    @SerializedName("rating_star") var ratingStar: Int? = null,
    @SerializedName("order_id") var orderID: String? = null
)
