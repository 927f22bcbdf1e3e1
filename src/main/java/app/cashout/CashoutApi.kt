/*
 * Declares the Retrofit endpoint that asks the channel gateway to create a cashout code.
 */
package app.cashout

import cashout.CreateCashoutCodeRequest
import cashout.response.CashoutCodeResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CashoutApi {

    /**
     * Because the call returns Response, non-success HTTP statuses arrive as values rather than
     * exceptions.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/payments/cashout-code")
    suspend fun createCashoutCode(
        @Body request: CreateCashoutCodeRequest?
    ): Response<BaseResponseModel<CashoutCodeResponse>>
}
