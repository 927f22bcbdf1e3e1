/*
 * Retrofit endpoints for peer-to-peer links and orders and for domestic remittance cash-in; each
 * call suspends and returns the raw Response, so callers check the HTTP status before reading the
 * BaseResponseModel body.
 */
package app.network2

import app.model.response.P2pLinkResponse
import orderrequest.CreateOrderRequest
import com.talsaria.money.customer.constant.model.request.DRCreateOrderRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    /**
     * The amount is sent as a string query parameter, so its formatting is left to the caller.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/p2p/links")
    suspend fun getP2pLinks(
        @Query("amount") requestAmount: String
    ): Response<BaseResponseModel<P2pLinkResponse?>>

    @POST("ami-channel-gateway/channel-adapter/customers/p2p")
    suspend fun createP2pOrder(
        @Body request: CreateOrderRequest?
    ): Response<BaseResponseModel<OrderCreateResponse>>

    @POST("ami-channel-gateway/channel-adapter/payments/domestic-remittances/cash-in")
    suspend fun createDomesticRemittanceCashIn(
        @Body request: DRCreateOrderRequest
    ): Response<BaseResponseModel<OrderCreateResponse>>
}
