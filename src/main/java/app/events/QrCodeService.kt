/*
 * Retrofit endpoint that posts a PaymentCodeRequest2 to create a user QR code, answered as a
 * wrapped CancelResponse.
 */
package app.events

import app.payment.PaymentCodeRequest2
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import cancel.CancelResponse

interface QrCodeService {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @POST("ami-channel-gateway/channel-adapter/payments/users/qr-codes")
    suspend fun createQrCode(@Body request: PaymentCodeRequest2): Response<BaseResponseModel<CancelResponse>>
}
