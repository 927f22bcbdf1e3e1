/*
 * Sends a user-convert request for one customer and emits the resulting BaseResponseModel to a
 * flow collector. ConvertUserFlow wraps its arguments in a ConvertUserRequest, runs it on the IO
 * dispatcher, and emits the value once withContext returns. The request never throws an Exception
 * to its caller. A successful HTTP response yields its body, a failed one yields the error body
 * parsed with Gson, and an exception yields a fresh model marked with status code "error" and a
 * message chosen by exception type.
 */
package com.talsaria.money.customer.auth.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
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

internal class ConvertUserFlow(
    private val defaultErrorMessage: String? = null,
    private val repository: AuthRepositoryImpl,
    private val customerId: Int,
    private val userConvertRequest: UserConvertRequest
) {
    /**
     * A new ConvertUserRequest is built on each call, so repeated invocations each make their own
     * network call and emit their own result.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<CreateUserResponse>>) {
        val request = ConvertUserRequest(
            defaultErrorMessage,
            repository,
            customerId,
            userConvertRequest
        )
        withContext(Dispatchers.IO) {
            return@withContext request()
        }.also {
            collector.emit(it)
        }
    }

    class ConvertUserRequest(
        private val defaultErrorMessage: String? = null,
        private val repository: AuthRepositoryImpl,
        private val customerId: Int,
        private val userConvertRequest: UserConvertRequest,
    ) {
        @Suppress("UNCHECKED_CAST")
        suspend operator fun invoke(): BaseResponseModel<CreateUserResponse> {
            return try {
                // customerId and userConvertRequest go to the API unchanged, and no validation
                // happens here.
                val response = repository.apiService.convertUser(
                    customerId,
                    userConvertRequest
                )
                // A null body is swapped for an empty model created reflectively. In the success
                // branch the if-expression value becomes the try expression's result, while the
                // error branch returns early.
                val result = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<CreateUserResponse>)
                if (response.isSuccessful) {
                    result
                } else {
                    val errorResponseType = object : TypeToken<BaseResponseModel<CreateUserResponse>>() {}.type
                    // The error body is read as a string and deserialised with a TypeToken that
                    // keeps CreateUserResponse as the generic argument. A read or parse failure
                    // here is caught below like any other exception.
                    val errorResponse = Gson().fromJson<BaseResponseModel<CreateUserResponse>>(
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
                    as BaseResponseModel<CreateUserResponse>
                // The status code is set to "error" before the exception type is checked, so every
                // caught case carries it.
                model.status.apply {
                    code = "error"
                }
                // Network failures dispatch ShowConnectionError and set message to "Connection
                // timeout". For any other exception, defaultErrorMessage "Invalid" sets message,
                // englishMessage and localMessage all to "Invalid". When it is null, message
                // becomes the generic retry text and the other two fields become "Unknown Error".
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
