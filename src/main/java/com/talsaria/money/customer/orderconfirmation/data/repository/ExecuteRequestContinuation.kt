/*
 * Applies a discount code by sending an ApplyDiscountCodeRequest through the repository's api,
 * with no order id involved. Every result is reduced to a BaseResponseModel<Any>, so the caller
 * only inspects its status. A 2xx reply yields its body, and a non-2xx reply is decoded from the
 * error body with Gson and ExecuteRequestResponseType. An exception produces a model whose status
 * is filled in locally.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import app.model.payment.ApplyDiscountCodeRequest
import java.net.ConnectException
import java.net.UnknownHostException

class ExecuteRequestContinuation(
    private val defaultErrorMessage: String?,
    private val repository: OrderConfirmationRepositoryImpl,
    private val request: ApplyDiscountCodeRequest,
) {
    suspend operator fun invoke(): BaseResponseModel<Any> {
        return try {
            val response = repository.api.applyDiscountCode(request)
            val baseResponseModel =
                response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
            // isSuccessful covers HTTP codes 200 to 299, so for a 404, for example, the fallback
            // body built above is discarded.
            if (response.isSuccessful) {
                baseResponseModel
            } else {
                val type = ExecuteRequestResponseType().type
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
                    // Only these two exception types count as connectivity problems. They also
                    // dispatch ShowConnectionError and leave englishMessage and localMessage as
                    // built.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        // A non-null defaultErrorMessage, even a blank one, wins over the fallback
                        // strings in all three fields, because ?: only replaces null.
                        status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
        }
    }
}
