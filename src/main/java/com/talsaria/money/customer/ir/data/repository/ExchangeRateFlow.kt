/*
 * Fetches the exchange rate for a source and destination currency through the repository's API
 * service and reduces every outcome to one BaseResponseModel. fetchFlow runs fetch off the
 * collector's thread. fetch returns the body on success or the parsed error body otherwise. Any
 * exception goes to handleError, which builds a model with status code "error".
 */
package com.talsaria.money.customer.ir.data.repository

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Loads the exchange rate on the IO dispatcher and emits either the server's model or an error model.
 */
internal class ExchangeRateFlow(
        private val baseRepository: BaseRepository,
        private val defaultErrorMessage: String?,
        private val repository: IrRepositoryImpl,
        private val sourceCurrency: String,
        private val destinationCurrency: String
) {

    /**
     * The flow is cold, so each collection repeats the request and emits one model.
     */
    fun fetchFlow(): Flow<BaseResponseModel<ExchangeRateResponse>> {
        return flow {
            val result: BaseResponseModel<ExchangeRateResponse> = withContext(Dispatchers.IO) {
                fetch()
            }
            // emit runs after withContext returns, so it stays in the collector's context;
            // emitting inside the IO block would break the flow context rule and throw.
            emit(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(): BaseResponseModel<ExchangeRateResponse> {
        val response = try {
            repository.apiService.getExchangeRate(sourceCurrency, destinationCurrency)
        } catch (exceptionOfResponseConnecting: Exception) {
            return handleError(exceptionOfResponseConnecting)
        }
        return try {
            // A null body is replaced by a reflectively created empty model; if that creation
            // throws, the catch below handles it.
            val successResponse = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ExchangeRateResponse>
            if (response.isSuccessful) {
                successResponse
            } else {
                // The TypeToken keeps the generic argument so Gson can build the nested
                // ExchangeRateResponse; an absent or malformed error body ends in handleError.
                val responseType = object : TypeToken<BaseResponseModel<ExchangeRateResponse>>() {}.type
                val gson = Gson()
                val errorResponse: BaseResponseModel<ExchangeRateResponse> =
                        gson.fromJson(response.errorBody()?.string(), responseType)
                // A server message is kept; defaultErrorMessage only fills a blank one.
                if (errorResponse.status.message.isBlank() && defaultErrorMessage != null) {
                    errorResponse.status.message = defaultErrorMessage
                }
                errorResponse
            }
        } catch (exceptionOfResponseParse: Exception) {
            handleError(exceptionOfResponseParse)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleError(exception: Exception): BaseResponseModel<ExchangeRateResponse> {
        val errorResponse: BaseResponseModel<ExchangeRateResponse> = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<ExchangeRateResponse>
        errorResponse.status.code = "error"
        // For example, an UnknownHostException dispatches ShowConnectionError and sets message to
        // "Connection timeout", leaving englishMessage and localMessage as instantiated.
        if (exception is ConnectException || exception is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            errorResponse.status.message = "Connection timeout"
        } else {
            // For example, a parse exception with defaultErrorMessage null yields "Have something
            // error. Please try again later!" here and "Unknown Error" in the two fields below.
            errorResponse.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
            errorResponse.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        }
        return errorResponse
    }
}
