/*
 * Calls failOrderStatus with orderId on the IO dispatcher and emits exactly one untyped
 * BaseResponseModel<Any> to the collector. The flow matches the customer-profile flow. A 2xx reply
 * yields its body, any other status yields a model parsed from the error body with Gson, and a
 * thrown exception yields a model from handleError. handleError always marks the status code as
 * "error" and picks a message, raising a connection-error event for network failures.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

internal class OrderResponseFlow2(
    private val repository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val orderId: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<Any>>
    ) {
        val response = withContext(Dispatchers.IO) {
            try {
                // orderId is fixed at construction, so each instance always requests the same
                // order.
                val response = RetrofitProvider.api.failOrderStatus(orderId)

                val resultSuccess =
                    (response.body() ?: BaseResponseModel::class.java.newInstance())
                        .let {
                            it as BaseResponseModel<Any>
                        }
                // The check uses the HTTP status of the raw response, so a 2xx reply with a null
                // body still returns the reflectively created empty model.
                if (response.raw().isSuccessful) {
                    resultSuccess
                } else {
                    val responseString = response.errorBody()?.string()
                    // Because the payload type is Any, Gson parses a nested data object into
                    // generic maps and lists.
                    val modelType = object : TypeToken<BaseResponseModel<Any>>() {}.type
                    val newResponse = Gson().fromJson<BaseResponseModel<Any>>(
                            responseString, modelType)
                    // The default message is checked but not applied to the parsed response.
                    if (newResponse.status.message.isNullOrEmpty() && defaultErrorMessage != null) {
                        defaultErrorMessage
                            .takeIf { !it.isNullOrEmpty() }
                            ?.also {

                            }
                    }
                    newResponse
                }
            } catch (e: Exception) {
                // Exceptions from the request, from reading errorBody or from parsing are all
                // converted here rather than thrown to the collector.
                handleError(e)
            }
        }

        collector.emit(response)
    }

    private suspend fun handleError(
        e: Exception
    ): BaseResponseModel<Any> {
        // Unlike the profile flow, the result is not cast here. The cast to BaseResponseModel<Any>
        // happens at the return.
        val err = ExceptionLoggingInstantiator.instantiateOrRecord(
            e, e,
            BaseResponseModel::class.java)


        err.status.code = "error"

        // ConnectException and UnknownHostException both count as connection problems. Each
        // dispatches ShowConnectionError and gets the fixed "Connection timeout" message.
        if (e is ConnectException || e is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            err.status.message = "Connection timeout"
        } else {
            err.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
            err.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            err.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        }
        // The cast cannot check the type argument because generics are erased at runtime.
        return err as BaseResponseModel<Any>
    }
}
