/*
 * Fetches the customer's balances and turns every outcome into a response model for the caller.
 * invoke requests balances for the "customer" type, processResponse returns the body on success or
 * parses the error body with BalanceResponseTypeToken, and any exception from the request or the
 * parsing is routed to handleError. There a model is built with code "error" and messages taken
 * from defaultErrorMessage, and a connection failure also dispatches the global connection-error
 * event.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import app.config.ConfigPreferences
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException

class FetchBalanceSuspend(
    private val defaultErrorMessage: String?,
    private val repository: CustomerDataRepository,
) {
    suspend operator fun invoke(): BaseResponseModel<List<DataBalance>> {
        // The shared Gson instance is read but not used below
        val gson = ConfigPreferences.gson
        return try {
            // Retrofit returns the Response without throwing on HTTP error codes, so non-2xx
            // results reach processResponse rather than the catch.
            val deferredResult = repository.api.getBalances("customer")
            processResponse(deferredResult)
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun processResponse(
        response: Response<BaseResponseModel<List<DataBalance>>>,
    ): BaseResponseModel<List<DataBalance>> {
        val responseModel =
            response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<DataBalance>>
        return if (response.isSuccessful) responseModel
        else {
            val typeToken = BalanceResponseTypeToken().type
            val gson = Gson()
            // Because this parse runs inside invoke's try, malformed error JSON ends in
            // handleError rather than escaping.
            val baseResponseModel: BaseResponseModel<List<DataBalance>> = gson.fromJson(
                response.errorBody()?.string(),
                typeToken
            )
            baseResponseModel.also {
                val responseMessage = it.status.message
                if (responseMessage.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                    // The error body's message is kept as it is
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleError(exception: Exception): BaseResponseModel<List<DataBalance>> {
        val responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(
            exception,
            exception,
            BaseResponseModel::class.java
        ) as BaseResponseModel<List<DataBalance>>
        responseModel.status.code = "error"
        // ConnectException and UnknownHostException share the connection branch, which sets only
        // code and message; every other exception also fills englishMessage and localMessage, for
        // example "Unknown Error" when defaultErrorMessage is null.
        when (exception) {
            is ConnectException, is UnknownHostException -> {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                responseModel.status.message = "Connection timeout"
            }
            else -> {
                responseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"

                responseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                responseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }
        }
        return responseModel
    }
}
