/*
 * Fetches the payment record for one order and hands the caller exactly one BaseResponseModel,
 * whether the call succeeds, returns an error body or throws. invoke builds an ApiCallWrapper,
 * runs its call on the IO dispatcher and emits the single result into the supplied FlowCollector.
 * The wrapper returns the parsed body on success and the parsed error body on an HTTP failure.
 * Thrown exceptions go to handleError, which builds a response whose status code is "error" and
 * whose messages depend on whether the failure was a connection problem.
 */
package com.talsaria.money.customer.solvilix.data.repository

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

internal class OrderFlowBuilder internal constructor(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: SolvilixRepositoryImpl,
    private val orderId: String,
)  {
    /**
     * Holds the order id, repository and fallback message for a single call, so it can be built
     * fresh for each invoke.
     */
    class ApiCallWrapper(
        private val defaultErrorMessage: String?,
        private val repository: SolvilixRepositoryImpl,
        private val orderId: String,
    ) {
        /**
         * The subclass captures the generic BaseResponseModel<Any> type, so Gson can parse the
         * error body as that type.
         */
        private class BaseResponseTypeToken : TypeToken<BaseResponseModel<Any>>()

        @Suppress("UNCHECKED_CAST")
        internal suspend fun call(): BaseResponseModel<Any> {
            return try {
                val response = repository.api.retrieveSolvilixPayment(orderId)

                val responseData = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>

                if (response.isSuccessful) {
                    responseData
                } else {
                    val errorBody = response.errorBody()
                    val typeToken = BaseResponseTypeToken().getType()
                    // A null or empty error body makes Gson return null, so reading status throws
                    // and the catch below turns it into a generic error response.
                    val responseError = Gson().fromJson<BaseResponseModel<Any>>(errorBody?.string(), typeToken)
                    // The server's own message wins, and the default is used only when the
                    // server's message is blank and a default was given.
                    if (responseError.status.message.isBlank() && defaultErrorMessage != null) {
                        responseError.status.message = defaultErrorMessage
                    }
                    responseError
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private suspend fun handleError(e: Exception): BaseResponseModel<Any> {
            val responseType = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                as BaseResponseModel<Any>
            responseType.status.code = "error"
            // Connection and unknown-host failures raise a global connection-error event and set
            // only message, so englishMessage and localMessage keep whatever the instance was
            // created with.
            return if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                responseType.status.message = "Connection timeout"
                responseType
            } else {
                responseType.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                responseType.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                responseType.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                responseType
            }
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<Any>>) {
        val wrapper = ApiCallWrapper(defaultErrorMessage, repository, orderId)
        // The network call runs on the IO dispatcher, while emit runs back in the collector's own
        // context.
        collector.emit(withContext(Dispatchers.IO) { wrapper.call() })
    }
}
