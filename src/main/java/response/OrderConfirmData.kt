/*
 * A Gson model of an order confirmation: an order id, a transaction id and a nullable high-risk
 * flag, which is null when the key is absent.
 */
package response

import com.google.gson.annotations.SerializedName

data class OrderConfirmData(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("transaction_id") val transactionId: String?,
    @SerializedName("is_high_risk_transaction") val isHighRisk: Boolean?
)
