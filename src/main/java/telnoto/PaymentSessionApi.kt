/*
 * Retrofit interface whose one suspending GET fetches a retail payment session and returns the raw
 * Response, so callers can check both status and body.
 */
package telnoto

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CCPInitPaymentSessionResponse
import retrofit2.Response
import retrofit2.http.GET

interface PaymentSessionApi {

    @GET("ami-channel-gateway/channel-adapter/retails/session")
    suspend fun getSession(): Response<BaseResponseModel<CCPInitPaymentSessionResponse>>
}
