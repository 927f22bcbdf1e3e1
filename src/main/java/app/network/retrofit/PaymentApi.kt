package app.network.retrofit

import api.model.ExecuteOrderRequest
import com.talsaria.money.customer.base.data.dto.ExecuteOrderResponse
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.BillPaymentOrderResponse
import com.talsaria.money.customer.constant.model.response.CashoutCodeDetailResponse
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    /**
     * The id is nullable, but Retrofit throws IllegalArgumentException when a path parameter is
     * null, so callers must supply one.
     */
    @GET("ami-channel-gateway/channel-adapter/payments/services/{service_id}")
    suspend fun getServiceDetail(
        @Path("service_id") serviceId: Int?
    ): Response<BaseResponseModel<ServiceDetailResponse>>

    /**
     * Both the user type and the resource id are path segments; the result is untyped.
     */
    @GET("ami-channel-gateway/channel-adapter/users/configurations/{type}/{resource_id}")
    suspend fun getUserConfiguration(
        @Path("type") userType: String,
        @Path("resource_id") resourceId: Int
    ): Response<BaseResponseModel<Any?>>

    @GET("ami-channel-gateway/channel-adapter/customers/payments/cashout-code")
    suspend fun getCashoutCodes(): Response<BaseResponseModel<List<CashoutCodeDetailResponse>>>

    @GET("ami-channel-gateway/channel-adapter/bill-managements/providers/{provider_id}")
    suspend fun getBillProvider(
        @Path("provider_id") providerId: Int
    ): Response<BaseResponseModel<BaseSubCategoryResponse>>

    /**
     * Fail the order status
     */
    @POST("ami-channel-gateway/channel-adapter/payments/order/{order_id}/fail-status")
    suspend fun failOrderStatus(
        @Path("order_id") orderID: String
    ): Response<BaseResponseModel<Any?>>

    /**
     * Execute merchant order
     */
    @POST("ami-channel-gateway/channel-adapter/payment/merchant-orders/{order_id}")
    suspend fun executeMerchantOrder(
        @Path("order_id") orderID: String,
        @Body request: ExecuteOrderRequest?
    ): Response<BaseResponseModel<ExecuteOrderResponse>>

    /**
     * The user type is sent as a request header, not as a query parameter.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/balances")
    suspend fun getBalances(
        @Header("user_type") userType: String
    ): Response<BaseResponseModel<List<DataBalance>>>

    /**
     * include_provider is always sent as true or false. Elements of the returned list may
     * themselves be null.
     */
    @GET("ami-channel-gateway/channel-adapter/bill-managements/transaction-types/{type_id}/subtypes")
    suspend fun getTransactionSubtypes(
        @Path("type_id") typeId: Int, @Query("include_provider") includeProvider: Boolean
    ): Response<BaseResponseModel<List<BaseCategoryResponse>>>

    /**
     * A null rsa_public_key is left off the query string entirely.
     */
    @GET("ami-channel-gateway/channel-adapter/payments/orders/{order_id}")
    suspend fun getOrderDetail(
        @Path("order_id") orderID: String, @Query("rsa_public_key") rsaPublicKey: String?
    ): Response<BaseResponseModel<OrderDetailResponse>>

    /**
     * Creates a bill payment order from the details in the body.
     */
    @POST("ami-channel-gateway/channel-adapter/bill-managements/bills/orders")
    suspend fun createBillPayOrder(
        @Body body: BillPayInfoRequest
    ): Response<BaseResponseModel<BillPaymentOrderResponse>>

}
