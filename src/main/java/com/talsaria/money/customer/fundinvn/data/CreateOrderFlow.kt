/*
 * Sends one order-creation request through repository.apiService.fetchNapasPages and wraps the
 * result as a cold Flow that emits a single BaseResponseModel<OrderResponse>. The call and all
 * parsing run on Dispatchers.IO. A successful response is passed through, an HTTP error body is
 * parsed with Gson, and a thrown exception becomes a locally built model with status code "error".
 * Nothing is sent until the flow is collected, and each collection sends the request again.
 */
package com.talsaria.money.customer.fundinvn.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.order.model.OrderCreationRequest
import app.order.OrderResponse

class CreateOrderFlow(
    private val repository: BankRepository,
    private val defaultErrorMessage: String?,
    private val orderCreationRequest: OrderCreationRequest
) {

    fun fetch(): Flow<BaseResponseModel<OrderResponse>> = flow {
        emit(withContext(Dispatchers.IO) {
            try {
                // The request body is fixed at construction, so other order data needs a new
                // instance.
                val response = repository.apiService.fetchNapasPages(orderCreationRequest)
                // A null body falls back to a reflectively created model, which is returned only
                // on a successful status.
                val responseBody = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OrderResponse>
                if (response.isSuccessful) {
                    responseBody
                } else {
                    // The TypeToken subclass keeps the OrderResponse argument that a class literal
                    // would lose to erasure, so Gson can build the nested data.
                    val type = CreateOrderResponseType().type
                    val model: BaseResponseModel<OrderResponse> = Gson().fromJson(response.errorBody()?.string(), type)
                    // A blank server message is replaced only when a default was supplied; a
                    // non-blank one is kept as sent.
                    if (model.status.message.isBlank() && defaultErrorMessage != null) {
                        model.status.message = defaultErrorMessage
                    }
                    model
                }
            } catch (e: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<OrderResponse>
                model.status.code = "error"
                // For example, an offline UnknownHostException raises ShowConnectionError and sets
                // "Connection timeout". Any other exception, such as a Gson parse failure, puts
                // defaultErrorMessage in all three message fields, or the fixed fallbacks when it
                // is null.
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        model.status.message = "Connection timeout"
                    }
                    else -> {
                        model.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        model.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        model.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                model
            }
        })
    }

    class CreateOrderResponseType : TypeToken<BaseResponseModel<OrderResponse>>()
}
