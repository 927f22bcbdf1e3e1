/*
 * Cancels one order by calling the repository's api with the order id and an ExecuteOrderRequest,
 * and always ends in a BaseResponseModel<Any> rather than throwing. A successful reply returns its
 * body. An unsuccessful one is decoded from the error body with Gson and CancelOrderResponseType.
 * Any exception becomes a model whose status carries code "error" and a readable message.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import app.model.payment.ExecuteOrderRequest
import java.net.ConnectException
import java.net.UnknownHostException

class CancelOrderContinuation(
    private val defaultErrorMessage: String?,
    private val repository: OrderConfirmationRepositoryImpl,
    private val orderId: String,
    private val request: ExecuteOrderRequest,
) {
    suspend operator fun invoke(): BaseResponseModel<Any> {
        return try {
            val response = repository.api.cancelOrder(orderId, request)
            // The body is read before the success check, so a successful reply with no body yields
            // a freshly reflected empty model instead of null.
            val baseResponseModel =
                response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
            if (response.isSuccessful) {
                baseResponseModel
            } else {
                // Error bodies arrive as raw JSON, so this TypeToken supplies the generic type
                // BaseResponseModel<Any> that Gson needs.
                val type = CancelOrderResponseType().type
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
                    // Connection failures raise the app-wide ShowConnectionError event and set
                    // only message, while other exceptions fill message, englishMessage and
                    // localMessage.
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
