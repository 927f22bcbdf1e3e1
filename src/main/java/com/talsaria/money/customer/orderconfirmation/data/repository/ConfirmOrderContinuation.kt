/*
 * Confirms one order by sending the order id and an ExecuteOrderRequest through the repository's
 * api, and turns every outcome into a BaseResponseModel<Any>. Success returns the parsed body, and
 * an HTTP error is decoded from the error body via ConfirmOrderResponseType. A thrown exception
 * becomes the model returned by ExceptionLoggingInstantiator, with its status filled in below.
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

class ConfirmOrderContinuation(
    private val defaultErrorMessage: String?,
    private val repository: OrderConfirmationRepositoryImpl,
    private val orderId: String,
    private val request: ExecuteOrderRequest,
) {
    suspend operator fun invoke(): BaseResponseModel<Any> {
        return try {
            val response = repository.api.confirmOrder(orderId, request)
            val baseResponseModel =
                response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
            if (response.isSuccessful) {
                baseResponseModel
            } else {
                val type = ConfirmOrderResponseType().type
                Gson().fromJson<BaseResponseModel<Any>>(response.errorBody()?.string(), type)
                    .apply {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        }
                    }
            }
        } catch (e: Exception) {
            (ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>).apply {
                // Every caught exception sets status.code to "error" before the message is chosen.
                status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    status.message = "Connection timeout"
                } else {
                    // Example: with defaultErrorMessage null, a SocketTimeoutException is neither
                    // ConnectException nor UnknownHostException. It therefore gives message "Have
                    // something error. Please try again later!" and "Unknown Error" for both other
                    // fields.
                    status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
            }
        }
    }
}
