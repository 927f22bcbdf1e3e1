/*
 * Wraps one change-PIN API call as a cold Flow that emits a single BaseResponseModel. asFlow
 * creates a ChangePinFetcher on the IO dispatcher, runs fetch and emits what it returns. fetch
 * returns the response body on success. On an HTTP failure it parses the error body with Gson
 * instead. When an exception is thrown, handleError builds the model. Failures from the call or
 * from parsing therefore reach the collector as a model with its status fields filled in, not as a
 * thrown error.
 */
package com.talsaria.money.customer.auth.data.repository

import base.ApiRepositoryOwner
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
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

class ChangePinFlow(
    private val baseRepository: ApiRepositoryOwner,
    private val defaultMessage: String?,
    private val authRepository: AuthRepositoryImpl,
    private val request: ChangePinRequest
) {

    /**
     * Convert [ChangePinFetcher] to [Flow]
     */
    fun asFlow(): Flow<BaseResponseModel<Any>> = flow {
        // A new fetcher runs on each collection, so every collect sends a new request. Only the
        // network work moves to Dispatchers.IO; emit runs back in the collector's context.
        val fetchResult = withContext(Dispatchers.IO) {
            val fetcher = ChangePinFetcher(defaultMessage, authRepository, request)
            fetcher.fetch()
        }
        emit(fetchResult)
    }

    //--------------------------------------------------------------
    //
    // Change Pin fetcher
    //
    //--------------------------------------------------------------

    class ChangePinFetcher(
        private val defaultMessage: String?,
        private val authRepository: AuthRepositoryImpl,
        private val request: ChangePinRequest,
    ) {

        /**
         * Fetch remote & return [BaseResponseModel]
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun fetch(): BaseResponseModel<Any> {
            return try {
                val response = authRepository.apiService.changePin(request)
                // If a successful response has a null body, an empty model created by reflection
                // is returned instead.
                val returnValue = response.body() ?: BaseResponseModel::class.java.newInstance()

                // Non-2xx responses are parsed from the raw error JSON. If there is no error body,
                // Gson yields null, and the exception from reading its status goes to handleError.
                if (!response.isSuccessful) {
                    val value = response.errorBody()?.string()
                    val type = BaseResponseTypeToken().type
                    val errorValue = Gson().fromJson<BaseResponseModel<Any>>(value, type)
                    errorValue.status.message.let {
                        // A blank server message is replaced only when defaultMessage is non-null
                        // and non-blank.
                        if (it.isBlank() && defaultMessage != null && defaultMessage.isNotBlank()) {
                            errorValue.status.message = defaultMessage
                        }
                    }
                    return errorValue
                }
                returnValue as BaseResponseModel<Any>
            } catch (ex: Exception) {
                return handleError(ex)
            }
        }

        /**
         * Handle error regarding to various types
         */
        @Suppress("UNCHECKED_CAST")
        private suspend inline fun handleError(ex: Exception): BaseResponseModel<Any> {
            // Every exception path returns a model whose status code is "error".
            val response = ExceptionLoggingInstantiator
                .instantiateOrRecord(
                    ex,
                    ex,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<Any>
            response.status.code = "error"

            // Connection and DNS failures also send the app-wide ShowConnectionError event and get
            // a fixed message. Other exceptions copy defaultMessage into all three message fields,
            // each with its own fallback text.
            if (ex is ConnectException || ex is UnknownHostException) {

                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                response.status.message = "Connection timeout"
            } else {
                response.status.message =
                    defaultMessage ?: "Have something error. Please try again later!"
                response.status.englishMessage = defaultMessage ?: "Unknown Error"
                response.status.localMessage = defaultMessage ?: "Unknown Error"
            }

            return response
        }

        /**
         * Default type token for [BaseResponseModel]
         */
        class BaseResponseTypeToken : TypeToken<BaseResponseModel<Any>>()

    }
}
