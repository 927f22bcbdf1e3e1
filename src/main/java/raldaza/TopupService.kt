/*
 * Retrofit interface for the top-up flow; each call is a suspend function returning the raw
 * Response around a BaseResponseModel, so callers check HTTP status and body themselves. It
 * fetches the service menu, creates an order, executes an order, and fetches an order, the last
 * two taking the order id as a path segment.
 */
package raldaza

import app.model.order2.CreateOrderRequest
import app.model.order2.ExecuteOrderRequest
import app.model.order2.ServiceMenuRequest
import app.mmservice2.CreateOrderResponse
import app.mmservice2.ServicesMenuResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmtopup.data.network.response.ExecuteOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TopupService {

    /**
     * Get all service menu items
     */
    @POST("ami-channel-gateway/profile/v1.0/servicemenu")
    suspend fun getServiceMenu(@Body serviceMenuRequest: ServiceMenuRequest): Response<BaseResponseModel<ServicesMenuResponse>>

    /**
     * Topup service to create an order
     */
    @POST("ami-channel-gateway/topup/v1.0/customer/orders")
    suspend fun createTopupOrder(@Body createOrderRequest: CreateOrderRequest): Response<BaseResponseModel<CreateOrderResponse>>

    /**
     * Execute the created order
     * @param request [ExecuteOrderRequest]
     */
    @POST("ami-channel-gateway/channel-adapter/payments/orders/{order_id}")
    suspend fun executeOrder(@Path("order_id") orderId: String, @Body executeOrderRequest: ExecuteOrderRequest): Response<BaseResponseModel<ExecuteOrderResponse>>

    /**
     * The data is typed as Any, so callers get no typed model and must cast or inspect it
     * themselves.
     */
    @GET("ami-channel-gateway/payment/orders/{order_id}")
    suspend fun getOrder(
        @Path("order_id") orderId: String
    ): Response<BaseResponseModel<Any>>
}
