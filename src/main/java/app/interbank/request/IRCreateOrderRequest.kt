/*
 * Gson request body for creating an order, serialized under the snake_case keys given by each
 * @SerializedName.
 */
package app.interbank.request

import com.google.gson.annotations.SerializedName

/**
 * Only data is public, but Gson still serializes the private fields, and null ones are left out
 * unless the Gson instance enables serializeNulls.
 */
data class IRCreateOrderRequest(
    @SerializedName("agent_id")
    private val agentId: Int?,
    @SerializedName("amount")
    private val amount: String?,
    @SerializedName("transaction_id")
    private val transactionId: String?,
    @SerializedName("service_id")
    private val serviceId: Int?,
    @SerializedName("is_customer_payee")
    private val isCustomerPayee: Boolean?,
    @SerializedName("data")
    val data: Map<*, *>
)
