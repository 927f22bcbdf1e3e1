/*
 * A Gson body that pairs a required list of order detail items with a required service id; it is
 * the argument of the first createOrder overload in PaymentRepository.
 */
package orderrequest

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.constant.model.ItemOrderDetail

data class CreateOrderRequest(
    @SerializedName("order_details")
    val orderDetails: List<ItemOrderDetail>,
    @SerializedName("service_id")
    val serviceId: Int
)
