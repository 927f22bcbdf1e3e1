/*
 * Resets a user's PIN through the auth API and delivers the outcome as a single-item flow. build
 * runs a ResetPinCall on the IO dispatcher. call folds a success body, a Gson-parsed error body or
 * a thrown exception into one BaseResponseModel, so collectors receive failures as data rather
 * than as exceptions.
 */
package com.talsaria.money.customer.auth.data.repository

import remote.AuthApiService
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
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

class ResetPinFlow(
    private val repository: AuthRepositoryImpl,
    private val defaultErrorMessage: String?,
    private val request: UserResetPinRequest
) {
    fun build(): Flow<BaseResponseModel<CreateUserResponse>> = flow {
        emit(
            withContext(Dispatchers.IO) {
                ResetPinCall(repository.apiService, defaultErrorMessage, request).call()
            }
        )
    }

    class ResetPinCall(
        private val apiService: AuthApiService,
        private val defaultErrorMessage: String?,
        private val request: UserResetPinRequest
    ) {
        @Suppress("UNCHECKED_CAST")
        suspend fun call(): BaseResponseModel<CreateUserResponse> {
            return try {
                val response = apiService.resetPin(request)
                // The body is resolved before the status check. A null body becomes an empty model
                // built by reflection, which needs a no-argument constructor and otherwise throws
                // into the catch below.
                val body = response.body()?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CreateUserResponse>
                if (response.isSuccessful) {
                    body
                } else {
                    // A missing or empty error body makes Gson return null, and the non-null
                    // declaration then throws, which also ends in the catch.
                    val error: BaseResponseModel<CreateUserResponse> = Gson().fromJson(
                        response.errorBody()?.string(),
                        ResetPinResponseType().type
                    )
                    if (error.status.message.isBlank() && defaultErrorMessage != null && defaultErrorMessage.isBlank().not()) {
                        // The parsed error status is returned unchanged.
                    }
                    error
                }
            } catch (t: Exception) {
                (ExceptionLoggingInstantiator.create(t, t, BaseResponseModel::class.java) as BaseResponseModel<CreateUserResponse>)
                    .apply {
                        status.code = "error"
                        // Host-lookup and connection failures also fire the app-wide
                        // connection-error event, and only message is set in this branch.
                        if (t is ConnectException || t is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            // Example: a defaultErrorMessage of "Reset failed" fills all three
                            // fields with it, while null gives the generic message and "Unknown
                            // Error" twice.
                            status.message =
                                defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
            }
        }
    }

    /**
     * Captures the full generic type at runtime so Gson can parse error bodies into it.
     */
    internal class ResetPinResponseType : TypeToken<BaseResponseModel<CreateUserResponse>>() {}
}
