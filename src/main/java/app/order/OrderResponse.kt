/*
 * Gson response model mapping JSON keys order_id and napas_page to nullable strings.
 */
package app.order

import com.google.gson.annotations.SerializedName

public data class OrderResponse(
    @SerializedName(value = "order_id") val orderId: String?,
    @SerializedName(value = "napas_page") val napasPage: String?
)
