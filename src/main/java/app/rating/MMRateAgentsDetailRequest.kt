/*
 * Gson request body with a single nullable order_id field.
 */
package app.rating

import com.google.gson.annotations.SerializedName

data class MMRateAgentsDetailRequest(
    @SerializedName("order_id") var orderId: String? = null,
)
