/*
 * Fetches the fail-order status for one order as a single-value cold Flow, mirroring the
 * customer-profile flow but with an untyped payload. The default error message comes from a string
 * resource read before the IO switch. The result is the success body, the parsed error body, or a
 * synthesized "error" model when the request throws.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun OrderRepository.getOrderResponseFlow(orderId: String) = flow {
    // Context.getString returns a non-null String, so from this caller the null fallbacks in the
    // catch block are never reached.
    val defaultErrorMessage = context.getString(R.string.network_string_default_error)
    // Only the network call moves to Dispatchers.IO, and emission stays on the collector's
    // context.
    val response = withContext(Dispatchers.IO) { fetchOrderResponse(defaultErrorMessage, orderId) }
    emit(response)
}

@Suppress("UNCHECKED_CAST")
private suspend fun OrderRepository.fetchOrderResponse(
    defaultErrorMessage: String?,
    orderId: String
): BaseResponseModel<Any> = try {
    val failOrderResponse = api.failOrderStatus(orderId)
    // An empty success body is replaced by a fresh model instance
    val failOrderResponseBody =
        failOrderResponse.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
    if (failOrderResponse.isSuccessful) {
        failOrderResponseBody
    } else {
        // With Any as the argument, Gson maps the payload to its default JSON types such as maps,
        // lists, strings and numbers.
        val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
        val errorResponse: BaseResponseModel<Any> = Gson().fromJson(
            failOrderResponse.errorBody()?.string(),
            type
        )
        // The resource text replaces only a blank server message, so a server-supplied message
        // wins.
        if (errorResponse.status.message.isBlank()) {
            defaultErrorMessage?.let { errorResponse.status.message = it }
        }
        errorResponse
    }
} catch (exception: Exception) {
    val failOrderResponseBody =
        ExceptionLoggingInstantiator.instantiateOrRecord(
            exception, exception,
            BaseResponseModel::class.java
        ) as BaseResponseModel<Any>
    // Callers can tell exception failures apart by this "error" code.
    failOrderResponseBody.status.code = "error"
    // A ConnectException or UnknownHostException raises ShowConnectionError and sets only message;
    // englishMessage and localMessage keep the instance's values.
    when (exception) {
        is ConnectException -> {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            failOrderResponseBody.status.message = "Connection timeout"
        }
        is UnknownHostException -> {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            failOrderResponseBody.status.message = "Connection timeout"
        }
        else -> {
            // Other exceptions copy the resource text into all three message fields.
            failOrderResponseBody.status.message = defaultErrorMessage
                ?: "Have something error. Please try again later!"
            failOrderResponseBody.status.englishMessage = defaultErrorMessage
                ?: "Unknown Error"
            failOrderResponseBody.status.localMessage = defaultErrorMessage
                ?: "Unknown Error"
        }
    }
    failOrderResponseBody
}
