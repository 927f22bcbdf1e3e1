/*
 * A Gson order body: a user id as Int, the amount as a String rather than a number, a service id,
 * and a LinkedAccountDetail nested under detail.
 */
package t6

import com.google.gson.annotations.SerializedName
import order.LinkedAccountDetail

data class CreateOrderRequest(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("service_id")
    val serviceId: Int,
    @SerializedName("detail")
    val detail: LinkedAccountDetail
)
