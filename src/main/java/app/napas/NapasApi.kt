/*
 * Retrofit suspend endpoints on the channel gateway for Napas: one posts an order creation request
 * and receives an OrderResponse, one searches FPX banks into a bank list, and one posts an execute
 * request with an untyped result. Each returns the raw Response, so callers check the HTTP status
 * before reading the BaseResponseModel body.
 */
package app.napas

import app.order.OrderResponse
import app.order.model.BankSearchRequest
import app.order.model.ExecuteOrderRequest
import app.order.model.OrderCreationRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundinvn.data.response.BankListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NapasApi {

    @POST("/ami-channel-gateway/channel-adapter/napas/pages")
    suspend fun fetchNapasPages(
        @Body request: OrderCreationRequest
    ): Response<BaseResponseModel<OrderResponse>>

    @POST("/ami-channel-gateway/channel-adapter/fpx-banks/napas/searches")
    suspend fun searchFpxBanks(@Body request: BankSearchRequest): Response<BaseResponseModel<BankListResponse>>

    /**
     * With Any as the data type, Gson yields generic maps or primitives rather than a typed model.
     */
    @POST("/ami-channel-gateway/channel-adapter/napas/orders")
    suspend fun createNapasOrder(@Body request: ExecuteOrderRequest): Response<BaseResponseModel<Any>>
}
