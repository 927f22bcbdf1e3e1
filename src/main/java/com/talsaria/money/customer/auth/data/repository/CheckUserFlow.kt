/*
 * Runs the check-user call on the IO dispatcher and hands its single result to a flow collector.
 * CheckUserFlow builds a CheckUserRequest from its own four values and awaits it, then emits the
 * model it gets back. CheckUserRequest turns each outcome into a BaseResponseModel. A successful
 * response gives the parsed body, an unsuccessful one gives the parsed error body, and any thrown
 * exception gives a new model whose status code is "error".
 */
package com.talsaria.money.customer.auth.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CheckUserFlow(
    private val defaultErrorMessage: String? = null,
    private val repository: AuthRepositoryImpl,
    private val username: String,
    private val generateOtpForNotBound: Boolean
) {
    /**
     * Emits one value per call. The emit runs after withContext has returned, so it happens in the
     * caller's coroutine context and not on the IO dispatcher.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<CheckUserResponse>>) {
        val request = CheckUserRequest(
            defaultErrorMessage,
            repository,
            username,
            generateOtpForNotBound
        )
        withContext(Dispatchers.IO) {
            return@withContext request()
        }.also {
            collector.emit(it)
        }
    }

    class CheckUserRequest(
        private val defaultErrorMessage: String? = null,
        private val repository: AuthRepositoryImpl,
        private val username: String,
        private val generateOtpForNotBound: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        suspend operator fun invoke(): BaseResponseModel<CheckUserResponse> {
            return try {
                val response = repository.apiService.checkUser(
                    username,
                    generateOtpForNotBound,
                )

                // When the body is missing, an empty model is made through its no-argument
                // constructor, so result is never null. It is returned only when the response is
                // successful.
                val result = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<CheckUserResponse>)
                if (response.isSuccessful) {
                    return result
                } else {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson can
                    // build the nested CheckUserResponse type from the error JSON. Any exception
                    // thrown while reading or parsing the error body falls into the catch below.
                    val errorResponseType = object : TypeToken<BaseResponseModel<CheckUserResponse>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<CheckUserResponse>>(
                        response.errorBody()?.string(),
                        errorResponseType
                    )
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        // The error body's message is returned unchanged.
                    }
                    return errorResponse
                }
            } catch (e: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<CheckUserResponse>
                // The code is set before the branch, so both exception cases carry "error".
                model.status.apply {
                    code = "error"
                }
                // Example: with defaultErrorMessage null, any exception other than the two network
                // ones sets message to "Have something error. Please try again later!" and sets
                // englishMessage and localMessage to "Unknown Error". With "Retry", all three
                // fields become "Retry". A ConnectException or UnknownHostException sets only
                // message and leaves the other two fields as the instantiated model holds them.
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        model.status.apply {
                            this.message = "Connection timeout"
                        }
                    }

                    else -> {
                        model.status.apply {
                            this.message = defaultErrorMessage
                                ?: "Have something error. Please try again later!"
                            englishMessage = defaultErrorMessage ?: "Unknown Error"
                            localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
                model
            }
        }
    }
}
