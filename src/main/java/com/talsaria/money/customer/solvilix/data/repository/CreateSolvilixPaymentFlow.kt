/*
 * Sends a create-payment request on the IO dispatcher and emits one BaseResponseModel to the given
 * collector. On success it emits the HTTP body. On a non-2xx status it emits the parsed error
 * body. On an exception it emits a model built with code "error" and fallback messages. It is
 * meant to be called from inside a flow builder with that builder's collector.
 */
package com.talsaria.money.customer.solvilix.data.repository

import com.google.gson.reflect.TypeToken

import app.card.model.SolvilixChargingOrderResponse

import base.BaseRepository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel

import com.google.gson.Gson

import solvilix.SolvilixPaymentRequest

import java.net.ConnectException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CreateSolvilixPaymentFlow constructor(
    private val repository: SolvilixRepositoryImpl,
    private val baseRepository: BaseRepository,
    private val request: SolvilixPaymentRequest,
    private val defaultErrorMessage: String?
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<SolvilixChargingOrderResponse>>) {
        collector.emit(
            withContext(Dispatchers.IO) {
                try {
                    val response = repository.api.createSolvilixPayment(request)
                    // When a successful response has no body, a blank model is created through the
                    // class's no-argument constructor instead of emitting null.
                    val body =
                        response.body()
                            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SolvilixChargingOrderResponse>

                    // On a non-2xx status the body value is ignored and the error JSON is parsed
                    // instead.
                    if (response.isSuccessful) {
                        return@withContext body
                    }
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds the
                    // nested SolvilixChargingOrderResponse rather than untyped maps.
                    val chargingResponse: BaseResponseModel<SolvilixChargingOrderResponse> = Gson().fromJson(
                        response.errorBody()?.string(),
                        object :
                            TypeToken<BaseResponseModel<SolvilixChargingOrderResponse>>() {}.type
                    )

                    return@withContext chargingResponse.apply {
                        // The server's message is kept unless it is null or blank. Only then is
                        // defaultErrorMessage used, and only if it was supplied.
                        if (status.message.isNullOrBlank() && defaultErrorMessage != null) {
                            status.message = defaultErrorMessage
                        }
                    }
                } catch (
                    e: Exception
                ) {
                    // Any exception from the call or the error-body parsing ends up here.
                    val errorBody =
                        ExceptionLoggingInstantiator.instantiateOrRecord(
                            e,
                            e,
                            BaseResponseModel::class.java
                        ) as BaseResponseModel<SolvilixChargingOrderResponse>
                    // Every exception path reports the status code "error".
                    errorBody.status.code = "error"

                    // Connection failures raise the global connection-error event and get a fixed
                    // message. They return before defaultErrorMessage is applied, so
                    // englishMessage and localMessage stay as instantiated.
                    if ((e is ConnectException) || (e is UnknownHostException)) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorBody.status.message = "Connection timeout"
                        return@withContext errorBody
                    }
                    // For all other exceptions, defaultErrorMessage fills all three message fields
                    // when present. Otherwise each field gets its own fixed fallback text.
                    errorBody.status.message =
                        defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                    errorBody.status.englishMessage =
                        defaultErrorMessage
                            ?: "Unknown Error"
                    errorBody.status.localMessage =
                        defaultErrorMessage
                            ?: "Unknown Error"
                    return@withContext errorBody
                }
            }
        )
    }

}
