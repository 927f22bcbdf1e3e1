/*
 * Retrofit endpoints for creating, reading and executing payment orders and for fetching the
 * service menu. Each suspend call returns the raw Response wrapped around BaseResponseModel, so
 * non-2xx statuses arrive as values that callers must inspect rather than as thrown exceptions.
 */
package orderapi

import app.mmservice.CreateOrderResponse
import app.mmservice.ServicesMenuResponse
import app.request.model.CreateOrderRequest
import app.request.model.ExecuteOrderRequest
import app.request.model.ServiceMenuRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.jalvazo.data.network.response.ExecuteOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {
    @POST("ami-channel-gateway/topup/v1.0/customer/orders")
    suspend fun createTopUpOrder(@Body request: CreateOrderRequest): Response<BaseResponseModel<CreateOrderResponse>>

    @POST("ami-channel-gateway/profile/v1.0/servicemenu")
    suspend fun getServiceMenu(@Body request: ServiceMenuRequest):
        Response<BaseResponseModel<ServicesMenuResponse>>

    /**
     * The payload type is Any, so callers must inspect or cast the order body themselves.
     */
    @GET("ami-channel-gateway/payment/orders/{order_id}")
    suspend fun getOrder(@Path("order_id") orderId: String): Response<BaseResponseModel<Any>>

    /**
     * The order id goes into the URL path and the execution details go in the request body.
     */
    @POST("ami-channel-gateway/channel-adapter/payments/orders/{order_id}")
    suspend fun executeOrder(
        @Path("order_id") orderId: String,
        @Body request: ExecuteOrderRequest
    ): Response<BaseResponseModel<ExecuteOrderResponse>>
}
