/*
 * A Gson model that holds only a nullable order id.
 */
package responses

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("order_id") val orderId: String? = null
)
