/*
 * Calls the API's checkOtp for one username and turns the outcome into a BaseResponseModel, so
 * callers get a model rather than an Exception. A successful response gives its body, an error
 * response gives its error body parsed with Gson, and any Exception gives a built failure model.
 * Callers run it as a suspend call through invoke(), and defaultErrorMessage only shapes the
 * exception messages.
 */
package com.talsaria.money.customer.authsdk.data.repository

import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException

class OtpRequestContinuation(private val defaultErrorMessage: String?,
                             private val repository: CustomerAuthRepository,
                             private val username: String,
                             private val generateOtpForNotBound: Boolean) {
    suspend operator fun invoke(): BaseResponseModel<CheckUserResponse> {
        return try {
            repository.api.checkOtp(username, generateOtpForNotBound).let {
                // A successful call with an empty body yields a reflectively created empty model,
                // so the result is never null.
                val data = it.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CheckUserResponse>
                if (it.isSuccessful) {
                    data
                } else {
                    // The TypeToken subclass keeps the CheckUserResponse type argument, which a
                    // plain class literal would lose to erasure.
                    val type = ResponseTypeToken().type
                    val dataFail =
                        Gson().fromJson<BaseResponseModel<CheckUserResponse>>(it.errorBody()?.string(), type)
                    if (dataFail.status.message.isBlank() && defaultErrorMessage.isNullOrBlank()) {
                    }
                    dataFail
                }
            }
        } catch (throwable: Exception) {
            val thisFailed = ExceptionLoggingInstantiator.instantiate(
                throwable,
                throwable,
                BaseResponseModel::class.java
            ) as BaseResponseModel<CheckUserResponse>
            // Every exception path sets the code to "error", so callers can check that one field.
            thisFailed.status.code = "error"
            when (throwable) {
                is ConnectException, is UnknownHostException -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    // Only message is set here; englishMessage and localMessage keep whatever the
                    // built model holds.
                    thisFailed.status.message = "Connection timeout"
                }
                else -> {
                    // A null defaultErrorMessage falls back to fixed texts, but a blank one is
                    // used as it is.
                    thisFailed.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    thisFailed.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    thisFailed.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
            }
            thisFailed
        }
    }
}
