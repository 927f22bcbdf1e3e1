/*
 * Creates a retail order through repository.api and always hands the collector one
 * BaseResponseModel for the outcome. The class is a suspend function of a FlowCollector: its
 * invoke does the call on Dispatchers.IO through a new SafeRequestCall and then emits the result.
 * SafeRequestCall returns the body on 2xx, the error body parsed with a generic TypeToken
 * otherwise, and a filled-in error model if any Exception is thrown. The request may be null and
 * is passed to createRetailOrder unchanged.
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
import payment2.CreateOrderPaymentCodeRequest
import response.CreateOrderPaymentCodeResponse

class RequestResponseFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: RequestRepositoryImpl,
    private val request: CreateOrderPaymentCodeRequest?
) : suspend (FlowCollector<BaseResponseModel<CreateOrderPaymentCodeResponse>>) -> Unit {

    class SafeRequestCall(
        private val defaultErrorMessage: String?,
        private val repository: RequestRepositoryImpl,
        private val request: CreateOrderPaymentCodeRequest?
    ) {
        /**
         * The result is never null in the success path, and thrown Exceptions become models
         * instead of propagating.
         */
        suspend fun invoke(): BaseResponseModel<CreateOrderPaymentCodeResponse> {
            return try {
                val response = repository.api.createRetailOrder(request)
                // A missing body is replaced by an empty BaseResponseModel built by reflection, so
                // callers on a 2xx reply always get a non-null object.
                val body: BaseResponseModel<CreateOrderPaymentCodeResponse> = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CreateOrderPaymentCodeResponse>

                when {
                    // The decision uses only the HTTP status range 200–299 of the raw response;
                    // status fields inside the body are not checked here.
                    response.raw().isSuccessful -> body

                    else -> {
                        // Parse the error body with the full generic response type
                        val type: Type = RequestResponseTypeToken().type
                        // Parsing the error body with the captured generic type lets the failure
                        // reply keep both its status and its typed CreateOrderPaymentCodeResponse
                        // data.
                        val responseError: BaseResponseModel<CreateOrderPaymentCodeResponse> =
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
                // Any Exception from the call, the reflective fallback or Gson parsing reaches
                // this block; the model returned by ExceptionLoggingInstantiator has its status
                // rewritten below.
                val errorResponse = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CreateOrderPaymentCodeResponse>
                errorResponse.status.code = "error"
                when {
                    // Connectivity failures, meaning a refused connection or an unresolvable host,
                    // fire the global ShowConnectionError event and set only message to
                    // "Connection timeout".
                    exception is ConnectException || exception is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResponse.status.message = "Connection timeout"
                    }

                    else -> {
                        // Example: with defaultErrorMessage null, message becomes the generic
                        // retry text while englishMessage and localMessage become "Unknown Error";
                        // a non-null default fills all three.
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
     * Gson reads the full BaseResponseModel<CreateOrderPaymentCodeResponse> type from this
     * anonymous-style subclass, which erasure would otherwise reduce to the raw class.
     */
    class RequestResponseTypeToken : TypeToken<BaseResponseModel<CreateOrderPaymentCodeResponse>>()

    override suspend fun invoke(flow: FlowCollector<BaseResponseModel<CreateOrderPaymentCodeResponse>>) {
        val dispatcher = Dispatchers.IO
        /**
         * The IO switch covers only the request and parsing; emit runs after withContext returns,
         * in the collector's context, which flow emission requires.
         */
        flow.emit(
            withContext(dispatcher) {
                SafeRequestCall(
                    repository = repository,
                    defaultErrorMessage = defaultErrorMessage,
                    request = request
                ).invoke()

            }
        )
    }
}
