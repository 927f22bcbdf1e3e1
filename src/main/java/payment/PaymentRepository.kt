/*
 * Declares the order calls as flows of BaseResponseModel; the two createOrder overloads differ
 * only in their request type.
 */
package payment

import app.model.response.P2pLinkResponse
import com.talsaria.money.customer.constant.model.request.DRCreateOrderRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import kotlinx.coroutines.flow.Flow
import orderrequest.CreateOrderRequest

interface PaymentRepository {
    fun createOrder(request: CreateOrderRequest): Flow<BaseResponseModel<OrderCreateResponse>>

    /**
     * The payload inside the envelope is nullable, so a successful response can still carry no
     * link data.
     */
    fun fetchOrderDetail(orderId: String): Flow<BaseResponseModel<P2pLinkResponse?>>

    /**
     * Kotlin picks this overload at compile time from the static type of the argument, which here
     * is DRCreateOrderRequest.
     */
    fun createOrder(drCreateOrderRequest: DRCreateOrderRequest): Flow<BaseResponseModel<OrderCreateResponse>>
}
