/*
 * Contract behind order confirmation, from loading an order through PIN checking to submitting or
 * confirming payment and cancelling a cash-out code. PIN validation is the only call exposed as a
 * flow; every other call is a one-shot suspend call returning a wrapped response.
 */
package domain

import app.model.payment.ExecuteOrderRequest
import com.talsaria.money.customer.constant.model.PaymentPinValidationModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.PaymentPinValidationResponse
import kotlinx.coroutines.flow.Flow

interface OrderConfirmationRepository {
    /**
     * The RSA public key defaults to null, so callers may leave it out.
     */
    suspend fun getOrderDetail(orderId: String, rsaPublicKey: String? = null): BaseResponseModel<OrderDetailResponse>

    suspend fun checkTransaction(id: String): BaseResponseModel<Any>

    fun validatePinAsFlow(request: PaymentPinValidationModel): Flow<BaseResponseModel<PaymentPinValidationResponse>>

    suspend fun submitPayment(transactionId: String, request: ExecuteOrderRequest): BaseResponseModel<Any>

    suspend fun confirmPayment(transactionId: String, request: ExecuteOrderRequest): BaseResponseModel<Any>

    suspend fun cancelCashoutCode(code: String): BaseResponseModel<Any>
}
