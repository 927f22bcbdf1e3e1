/*
 * Sends a service id and an amount; both are required, and the amount travels as text.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class FeesRequest(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("amount")
    val amount: String
)
