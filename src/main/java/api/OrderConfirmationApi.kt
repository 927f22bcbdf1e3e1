/*
 * Declares the Retrofit calls made on an existing order: reading its detail, validating the
 * payment PIN, updating it, applying a discount code, confirming or cancelling it, paying a
 * remittance, checking a transaction and cancelling a cashout code. Every method is a suspend call
 * returning the raw Response, so callers must check for success and unwrap BaseResponseModel
 * themselves. Several bodies are typed Any, which leaves their shape to the caller.
 */
package api

import app.model.payment.ApplyDiscountCodeRequest
import app.model.payment.ExecuteOrderRequest
import app.model.payment.PaymentRequest
import com.talsaria.money.customer.constant.model.PaymentPinValidationModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.PaymentPinValidationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderConfirmationApi {

    @GET("ami-channel-gateway/channel-adapter/payments/orders/{order_id}")
    suspend fun getOrderDetail(
        @Path("order_id") orderId: String,
        @Query("rsa_public_key") rsaPublicKey: String?
    ): Response<BaseResponseModel<OrderDetailResponse>>

    @GET("ami-channel-gateway/channel-adapter/payments/transactions/{transaction_id}")
    suspend fun checkTransaction(@Path("transaction_id") id: String): Response<BaseResponseModel<Any>>

    /**
     * confirmPayment is overloaded: this one posts a PIN validation model, the other posts an
     * ExecuteOrderRequest to a merchant-order path, and Kotlin picks one by argument types.
     */
    @POST("ami-channel-gateway/channel-adapter/payments/orders/pin/validation")
    suspend fun confirmPayment(@Body request: PaymentPinValidationModel): Response<BaseResponseModel<PaymentPinValidationResponse>>

    /**
     * cancelOrder and confirmOrder both POST an ExecuteOrderRequest, but to different paths: a
     * payments order here, a bill-management order below.
     */
    @POST("ami-channel-gateway/channel-adapter/payments/orders/{order_id}")
    suspend fun cancelOrder(
        @Path("order_id") orderId: String,
        @Body request: ExecuteOrderRequest
    ): Response<BaseResponseModel<Any>>

    @POST("ami-channel-gateway/channel-adapter/bill-managements/bills/orders/{order_id}")
    suspend fun confirmOrder(
        @Path("order_id") orderId: String,
        @Body request: ExecuteOrderRequest
    ): Response<BaseResponseModel<Any>>

    /**
     * updateOrder sends a PUT to the same path that cancelOrder POSTs to, so the HTTP method alone
     * tells the two apart.
     */
    @PUT("ami-channel-gateway/channel-adapter/payments/orders/{order_id}")
    suspend fun updateOrder(
        @Path("order_id") orderId: String,
        @Body request: PaymentRequest
    ): Response<BaseResponseModel<Any>>

    @POST("ami-channel-gateway/channel-adapter/payments/orders/discount-codes")
    suspend fun applyDiscountCode(@Body request: ApplyDiscountCodeRequest): Response<BaseResponseModel<Any>>

    @POST("ami-channel-gateway/channel-adapter/remittances/transactions/{transaction_id}/payments")
    suspend fun submitPayment(
        @Path("transaction_id") transactionId: String,
        @Body request: ExecuteOrderRequest
    ): Response<BaseResponseModel<Any>>

    /**
     * The order_id path segment is filled from a parameter named transactionId.
     */
    @POST("ami-channel-gateway/channel-adapter/payment/merchant-orders/{order_id}")
    suspend fun confirmPayment(
        @Path("order_id") transactionId: String,
        @Body request: ExecuteOrderRequest
    ): Response<BaseResponseModel<Any>>

    /**
     * A DELETE with no body; code is placed in the path, which Retrofit URL-encodes by default.
     */
    @DELETE("ami-channel-gateway/channel-adapter/customers/payments/cashout-code/{code}")
    suspend fun cancelCashoutCode(@Path("code") code: String): Response<BaseResponseModel<Any>>
}
