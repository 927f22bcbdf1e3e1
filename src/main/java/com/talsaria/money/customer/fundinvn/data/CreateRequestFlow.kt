/*
 * Performs the order-execution call repository.apiService.createNapasOrder on Dispatchers.IO and
 * exposes it as a cold Flow emitting one BaseResponseModel<Any>. A successful body is returned as
 * is. An error body is parsed with Gson and may have its blank message filled from
 * defaultErrorMessage. Exceptions are turned into a model marked with code "error". Each
 * collection repeats the network call.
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
import app.order.model.ExecuteOrderRequest

class CreateRequestFlow(
    private val repository: BankRepository,
    private val defaultErrorMessage: String?,
    private val request: ExecuteOrderRequest
) {

    fun fetch(): Flow<BaseResponseModel<Any>> = flow {
        emit(withContext(Dispatchers.IO) {
            try {
                // The same ExecuteOrderRequest given to the constructor is sent on every
                // collection.
                val response = repository.apiService.createNapasOrder(request)
                // The reflective fallback matters only when a successful response has no body.
                val responseBody = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                if (response.isSuccessful) {
                    responseBody
                } else {
                    // With Any as the data type, Gson fills data with its generic maps, lists or
                    // primitives rather than a typed class.
                    val type = RequestResponseType().type
                    val model: BaseResponseModel<Any> = Gson().fromJson(response.errorBody()?.string(), type)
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
                ) as BaseResponseModel<Any>
                // All exception paths share this code, and only the message fields differ by
                // exception type.
                model.status.code = "error"
                // Connection and DNS failures notify the main event dispatcher and use a fixed
                // message. Every other exception uses the caller's default, or fixed text when
                // none was given.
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

    /**
     * Exists only to carry the full generic type into the Gson parse of error bodies.
     */
    class RequestResponseType : TypeToken<BaseResponseModel<Any>>()
}
