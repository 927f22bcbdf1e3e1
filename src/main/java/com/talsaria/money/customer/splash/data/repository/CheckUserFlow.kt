/*
 * Runs the check-user request as the body of a flow and emits one BaseResponseModel. The outer
 * block switches to Dispatchers.IO to run CheckUserFetchCoroutine, which turns each outcome into a
 * response: the body on success, the parsed error body on an HTTP error, or a built error model
 * when the call throws. Collectors therefore read failures from the status fields of the emitted
 * model.
 */
package com.talsaria.money.customer.splash.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckUserResponse
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import base.BaseRepository
import com.google.gson.reflect.TypeToken

class CheckUserFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val splashRepository: SplashRepositoryImpl,
    private val username: String,
    private val generateOtpForNotBound: Boolean
) : suspend (FlowCollector<BaseResponseModel<CheckUserResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponseModel<CheckUserResponse>>) {
        // The request runs in the Dispatchers.IO context, but emit happens after withContext returns, so
        // it stays in the collector's context as Flow requires.
        val result = withContext(
            Dispatchers.IO,
            CheckUserFetchCoroutine(
                defaultErrorMessage,
                splashRepository,
                username,
                generateOtpForNotBound
            )
        )
        collector.emit(result)
    }

    class CheckUserFetchCoroutine(
        private val defaultErrorMessage: String?,
        private val splashRepository: SplashRepositoryImpl,
        private val username: String,
        private val generateOtpForNotBound: Boolean
    ) : suspend (CoroutineScope) -> BaseResponseModel<CheckUserResponse> {
        override suspend fun invoke(scope: CoroutineScope): BaseResponseModel<CheckUserResponse> {
            return try {
                val response = splashRepository.splashService.checkOtp(username, generateOtpForNotBound)
                // A successful response with no body becomes an empty BaseResponseModel() instead
                // of null.
                val responseBody = response.body() ?: BaseResponseModel()
                if (response.isSuccessful) responseBody
                else {
                    // The anonymous TypeToken subclass keeps the generic CheckUserResponse
                    // argument, so Gson can build the nested type from the error body.
                    val type = object : TypeToken<BaseResponseModel<CheckUserResponse>>() {}.type
                    val errorResponse: BaseResponseModel<CheckUserResponse> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResponse.status.message.isBlank() &&
                        !defaultErrorMessage.isNullOrBlank()
                    ) {
                    }
                    errorResponse
                }
            } catch (exc: Exception) {
                // The result of instantiateOrRecord is cast to the response type. The unchecked
                // cast is suppressed because the generic argument is erased at runtime.
                @Suppress("UNCHECKED_CAST")
                val errorResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        exc,
                        exc,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<CheckUserResponse>
                errorResponse.status.code = "error"
                // Connection and unknown-host failures dispatch the app-wide connection-error
                // event and set only message. In that branch, englishMessage and localMessage keep
                // whatever the instantiated model holds. Any other exception uses
                // defaultErrorMessage for all three texts, with fixed fallbacks when it is null.
                if (exc is ConnectException || exc is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                } else {
                    errorResponse.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorResponse.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                errorResponse
            }
        }
    }
}
