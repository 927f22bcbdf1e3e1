/*
 * Declares the Retrofit service for retail payment codes. One call creates a retail order, and the
 * other verifies a payment code; both POST JSON bodies.
 */
package app.network.retrofit

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import payment2.CreateOrderPaymentCodeRequest
import payment2.VerifyPaymentCodeRequest
import response.CreateOrderPaymentCodeResponse
import response.VerifyPaymentCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RetailOrderApi {

    @POST("ami-channel-gateway/channel-adapter/retails/orders")
    suspend fun createRetailOrder (
        @Body body: CreateOrderPaymentCodeRequest?
    ): Response<BaseResponseModel<CreateOrderPaymentCodeResponse>>

    @POST("ami-channel-gateway/channel-adapter/retails/verification")
    suspend fun verifyRetailOrder(
        @Body request: VerifyPaymentCodeRequest
    ): Response<BaseResponseModel<VerifyPaymentCodeResponse>>
}
