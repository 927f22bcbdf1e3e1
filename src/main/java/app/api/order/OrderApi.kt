/*
 * Declares suspend Retrofit calls to look up order details, submit an agent rating and read an
 * agent rating back. Each call returns the raw Response wrapping a BaseResponseModel, so callers
 * must check the HTTP status and the body themselves.
 */
package app.api.order

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import order.OrderDetailsResponse
import app.rating.MMRateAgentsDetailRequest
import app.rating.MMRateAgentsRateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {

    @POST("ami-channel-gateway/report/v1.0/search/orders/details")
    suspend fun searchOrderDetails(@Body request: MMRateAgentsDetailRequest): Response<BaseResponseModel<OrderDetailsResponse>>

    @POST("ami-channel-gateway/profile/v1.0/customer/rating-agent")
    suspend fun submitRatingAgent(@Body request: MMRateAgentsRateRequest): Response<BaseResponseModel<MMRateAgentsRateRequest>>

    /**
     * This uses the same path as the rating POST above, but the order is sent as the order_id
     * query parameter instead of a body.
     */
    @GET("ami-channel-gateway/profile/v1.0/customer/rating-agent")
    suspend fun getRatingAgent(@Query("order_id") orderID: String): Response<BaseResponseModel<MMRateAgentsRateRequest>>
}
