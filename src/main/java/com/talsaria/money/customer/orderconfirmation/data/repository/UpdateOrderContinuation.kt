/*
 * Updates an order by sending the order id and a PaymentRequest through the repository's api, and
 * always resolves to a BaseResponseModel<Any>. The flow matches the other order calls. The body is
 * returned on success, and the error body is decoded by Gson with UpdateOrderResponseType on
 * failure. A locally built error model is returned when the call throws.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import app.model.payment.PaymentRequest
import java.net.ConnectException
import java.net.UnknownHostException

class UpdateOrderContinuation(
    private val defaultErrorMessage: String?,
    private val repository: OrderConfirmationRepositoryImpl,
    private val orderId: String,
    private val request: PaymentRequest,
) {
    suspend operator fun invoke(): BaseResponseModel<Any> {
        return try {
            val response = repository.api.updateOrder(orderId, request)
            // Retrofit leaves body() null on non-2xx replies, so the reflected empty instance
            // covers that case too, though it is only returned on success.
            val baseResponseModel =
                response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
            if (response.isSuccessful) {
                baseResponseModel
            } else {
                val type = UpdateOrderResponseType().type
                // errorBody() is read once as a string here, and Gson maps its JSON onto a
                // BaseResponseModel<Any> that becomes the result.
                Gson().fromJson<BaseResponseModel<Any>>(response.errorBody()?.string(), type)
                    .apply {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        }
                    }
            }
        } catch (e: Exception) {
            (ExceptionLoggingInstantiator.instantiateOrRecord(
                e,
                e,
                BaseResponseModel::class.java
            ) as BaseResponseModel<Any>)
                .apply {
                    status.code = "error"
                    // Example: an unresolvable host throws UnknownHostException, giving code
                    // "error", message "Connection timeout" and a ShowConnectionError event.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
        }
    }
}
