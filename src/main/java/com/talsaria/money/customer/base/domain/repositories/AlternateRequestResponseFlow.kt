/*
 * Runs one verify-retail-order call through repository.api and turns every outcome into a single
 * BaseResponseModel that it hands to a flow collector. The outer class is itself a suspend
 * function of a FlowCollector, so it can be used as a flow builder block. Its invoke moves to
 * Dispatchers.IO, builds a fresh AlternateSafeRequestCall and emits whatever that call returns.
 * The inner call returns the parsed body on HTTP success, the Gson-parsed error body on HTTP
 * failure, and a built error model when an Exception is thrown.
 */
package com.talsaria.money.customer.base.domain.repositories

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import payment2.VerifyPaymentCodeRequest
import response.VerifyPaymentCodeResponse

class AlternateRequestResponseFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: RequestRepositoryImpl,
    private val request: VerifyPaymentCodeRequest
) : suspend (FlowCollector<BaseResponseModel<VerifyPaymentCodeResponse>>) -> Unit {

    class AlternateSafeRequestCall(
        private val defaultErrorMessage: String?,
        private val repository: RequestRepositoryImpl,
        private val request: VerifyPaymentCodeRequest
    ) {
        /**
         * Exceptions are not passed on: the catch block converts any Exception into a response
         * model, so callers always receive a value.
         */
        suspend fun invoke(): BaseResponseModel<VerifyPaymentCodeResponse> {
            return try {
                val response = repository.api.verifyRetailOrder(request)
                // If the body is null, for example an empty success body, a new BaseResponseModel
                // made through its no-argument constructor takes its place, so the success branch
                // never returns null.
                val body: BaseResponseModel<VerifyPaymentCodeResponse> = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<VerifyPaymentCodeResponse>

                when {
                    // Success depends only on the raw HTTP status being 2xx, not on the body, so a
                    // 2xx reply whose status field reports an error is still returned unchanged.
                    response.raw().isSuccessful -> body
                    else -> {
                        // Parse the error body with the full generic response type
                        val type: Type = AlternateRequestResponseTypeToken().type


                        // The error body is read once as a string and parsed with the full generic
                        // type, so the data field is filled as VerifyPaymentCodeResponse instead
                        // of untyped maps.
                        val responseError: BaseResponseModel<VerifyPaymentCodeResponse> =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                type
                            )

                        if (responseError.status.message.isNullOrBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        }
                        responseError
                    }
                }
            } catch (exception: Exception) {
                // Failures from the request, from parsing or from reflection above all land here;
                // the fallback model comes from ExceptionLoggingInstantiator for
                // BaseResponseModel, and its status fields are then overwritten.
                val errorResponse = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<VerifyPaymentCodeResponse>
                // Every model built from an exception gets the code "error", so callers can tell
                // it apart from a reply parsed from the server.
                errorResponse.status.code = "error"
                when {
                    // Only a refused connection or an unknown host raises the app-wide
                    // ShowConnectionError event; this branch sets just message, so englishMessage
                    // and localMessage stay as they came from the instantiated model.
                    exception is ConnectException || exception is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResponse.status.message = "Connection timeout"
                    }

                    else -> {
                        // Example: with defaultErrorMessage "Payment failed", all three fields
                        // become "Payment failed"; with null, message gets the generic retry text
                        // and the other two get "Unknown Error".
                        errorResponse.status.message =
                            defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResponse.status.englishMessage =
                            defaultErrorMessage ?: "Unknown Error"
                        errorResponse.status.localMessage =
                            defaultErrorMessage ?: "Unknown Error"
                    }
                }

                errorResponse
            }
        }

    }

    /**
     * The subclass keeps the full parameterized type at runtime; Gson needs it because type
     * erasure would otherwise drop the VerifyPaymentCodeResponse argument.
     */
    class AlternateRequestResponseTypeToken : TypeToken<BaseResponseModel<VerifyPaymentCodeResponse>>()

    override suspend fun invoke(flow: FlowCollector<BaseResponseModel<VerifyPaymentCodeResponse>>) {
        val dispatcher = Dispatchers.IO
        /**
         * withContext finishes the IO work and returns its result before emit runs, so emission
         * happens in the collector's own context, as Flow's context rules require.
         */
        flow.emit(
            withContext(dispatcher) {
                AlternateSafeRequestCall(
                    repository = repository,
                    defaultErrorMessage = defaultErrorMessage,
                    request = request
                ).invoke()

            }
        )
    }
}
