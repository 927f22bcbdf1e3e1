/*
 * Mirrors CreateOrderCall for a DRCreateOrderRequest sent through
 * repository.api.createDomesticRemittanceCashIn. A successful response returns its body, a
 * non-success status is read from the error body with Gson, and any Exception becomes a
 * BaseResponseModel whose status code is "error". Callers therefore get a model for every
 * Exception and must inspect status rather than catch.
 */
package com.talsaria.money.customer.p2pwallet.domain.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.DRCreateOrderRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException

class DrCreateOrderCall(
    private val repository: P2PWalletRepository,
    private val defaultErrorMessage: String?,
    private val request: DRCreateOrderRequest
) {

    suspend operator fun invoke(): BaseResponseModel<OrderCreateResponse> {

        return try {
            val result = repository.api.createDomesticRemittanceCashIn(request)
            val body = result.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OrderCreateResponse>
            if (result.isSuccessful) body
            else {
                // If parsing the error body throws, for example on malformed JSON, the catch
                // branch below builds the response instead.
                val type = DrCreateOrderResponseType().type
                Gson().fromJson<BaseResponseModel<OrderCreateResponse>>(
                    result.errorBody()?.string(),
                    type
                ).apply {
                    // Only a blank server message is replaced, and only by a non-blank default;
                    // englishMessage and localMessage keep what the server sent.
                    if (this.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        this.status.message = defaultErrorMessage
                    }
                }
            }
        } catch (e: Exception) {
            val response = ExceptionLoggingInstantiator.instantiateOrRecord(
                e,
                e,
                BaseResponseModel::class.java
            ) as BaseResponseModel<OrderCreateResponse>
            response.status.code = "error"

            // ConnectException and UnknownHostException both trigger ShowConnectionError and the
            // fixed "Connection timeout" text; every other Exception gets the default or fallback
            // messages.
            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                response.status.message = "Connection timeout"
            } else {
                response.status.message =
                    defaultErrorMessage ?: "Have something error. Please try again later!"
                response.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                response.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }
            response
        }
    }

    /**
     * A concrete TypeToken subclass preserves the generic type for Gson despite erasure.
     */
    class DrCreateOrderResponseType :
        TypeToken<BaseResponseModel<OrderCreateResponse>>()

}
