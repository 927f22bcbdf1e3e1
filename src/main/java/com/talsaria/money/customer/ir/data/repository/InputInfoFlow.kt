/*
 * Requests input info for a service ID and language and turns the result, or any exception, into
 * one BaseResponseModel. fetchFlow switches to the IO dispatcher for fetch. fetch returns either
 * the response body or the server's error body decoded by Gson. When the call, the decoding or the
 * empty-model creation throws, handleError supplies a model with status code "error" and fallback
 * messages.
 */
package com.talsaria.money.customer.ir.data.repository

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Loads the input info on the IO dispatcher and emits either the server's model or an error model.
 */
internal class InputInfoFlow(
        private val baseRepository: BaseRepository,
        private val defaultErrorMessage: String?,
        private val repository: IrRepositoryImpl,
        private val serviceId: String,
        private val language: String
) {

    /**
     * Each collector triggers a fresh request; the flow completes after its single emission.
     */
    fun fetchFlow(): Flow<BaseResponseModel<InputInfoResponse>> {
        return flow {
            val result: BaseResponseModel<InputInfoResponse> = withContext(Dispatchers.IO) {
                fetch()
            }
            // Because emit sits outside withContext, the value reaches the collector on the
            // collector's own dispatcher.
            emit(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(): BaseResponseModel<InputInfoResponse> {
        // A thrown call returns early, so the block below only deals with a response that arrived.
        val response = try {
            repository.apiService.getInputInfo(serviceId, language)
        } catch (exceptionOfResponseConnecting: Exception) {
            return handleError(exceptionOfResponseConnecting)
        }
        return try {
            // A successful reply with no body still yields an empty model rather than null.
            val successResponse = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<InputInfoResponse>
            if (response.isSuccessful) {
                successResponse
            } else {
                val responseType = object : TypeToken<BaseResponseModel<InputInfoResponse>>() {}.type
                val gson = Gson()
                // With a null error body Gson returns null, and the non-null assignment throws;
                // the catch then routes it to handleError.
                val errorResponse: BaseResponseModel<InputInfoResponse> =
                        gson.fromJson(response.errorBody()?.string(), responseType)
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
    private suspend fun handleError(exception: Exception): BaseResponseModel<InputInfoResponse> {
        val errorResponse: BaseResponseModel<InputInfoResponse> = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<InputInfoResponse>
        errorResponse.status.code = "error"
        // Only ConnectException and UnknownHostException raise the connection-error event; all
        // other exceptions take the defaultErrorMessage branch.
        if (exception is ConnectException || exception is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            errorResponse.status.message = "Connection timeout"
        } else {
            // Example: with defaultErrorMessage "Try later", all three messages become "Try
            // later".
            errorResponse.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
            errorResponse.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        }
        return errorResponse
    }
}
