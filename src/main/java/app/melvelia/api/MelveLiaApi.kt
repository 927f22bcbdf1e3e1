/*
 * Retrofit interface for the voucher flow. It reads balances and the voucher list with GET,
 * creates an order by POST, reads an order back by id, confirms an order and reports distributed
 * vouchers. Every call is a suspend function that returns the raw Retrofit Response around a
 * BaseResponseModel, so callers must check the HTTP status and the body themselves.
 */
package app.melvelia.api

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaCreateOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaGetOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse

import app.melvelia.model.MyVoucherList
import app.melvelia.model.VoucherItem

import vouchers.CreateVoucherOrderRequest
import vouchers.ExecuteVoucherOrderRequest
import vouchers.MyVoucherRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MelveLiaApi {
    @GET("ami-channel-gateway/channel-adapter/customers/balances")
    suspend fun getBalances(): Response<BaseResponseModel<List<VoucherItem>>>

    @GET("ami-channel-gateway/remittance/v1.0/vouchers")
    suspend fun getVouchers(): Response<BaseResponseModel<List<VoucherListResponse>>>

    @POST("ami-channel-gateway/remittance/v1.0/voucher/orders")
    suspend fun createOrder(@Body request: CreateVoucherOrderRequest): Response<BaseResponseModel<MelveLiaCreateOrderResponse>>

    /**
     * The order id fills the {order_id} path segment, which Retrofit URL-encodes by default.
     */
    @GET("ami-channel-gateway/channel-adapter/payments/orders/{order_id}")
    suspend fun getOrder(@Path("order_id") orderId: String): Response<BaseResponseModel<MelveLiaGetOrderResponse>>

    /**
     * Confirmation reuses the create-order response type. The id goes in the order_id query
     * parameter, while the body carries the execute request.
     */
    @POST("ami-channel-gateway/remittance/v1.0/orders/confirm")
    suspend fun confirmOrder(
        @Query("order_id") orderId: String,
        @Body request: ExecuteVoucherOrderRequest
    ): Response<BaseResponseModel<MelveLiaCreateOrderResponse>>

    @POST("ami-channel-gateway/report/vouchers/distributed")
    suspend fun reportDistributedVouchers(
        @Body request: MyVoucherRequest
    ): Response<BaseResponseModel<MyVoucherList>>
}
