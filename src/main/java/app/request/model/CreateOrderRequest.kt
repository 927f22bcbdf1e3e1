/*
 * Gson request body for creating an order. Every field is nullable and defaults to null. The
 * properties map to the mixed camelCase and snake_case keys in SerializedName, for example
 * requesterId to requestor_id.
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(

    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("transaction_id")
    val transactionId: String? = null,

    @SerializedName("agent_id")
    val agentId: Int? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("service_id")
    val serviceId: Int? = null,

    @SerializedName("service_item_id")
    val serviceItemId: Int? = null,

    @SerializedName("requestor_id")
    val requesterId: Int? = null,

    @SerializedName("data")
    val data: Map<String, String>? = null
)
