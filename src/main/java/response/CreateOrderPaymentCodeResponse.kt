/*
 * Gson model with one optional order_id string, null when absent.
 */
package response

import com.google.gson.annotations.SerializedName

data class CreateOrderPaymentCodeResponse(

    @SerializedName("order_id")
    val orderId: String? = null,
)
