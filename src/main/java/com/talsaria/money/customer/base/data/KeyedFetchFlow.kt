/*
 * Turns one configuration fetch for a key into a single-value flow that reports failures as data
 * rather than throwing them. The call and its parsing run on the IO dispatcher, and the result is
 * emitted afterwards in the collector's context. The flow emits one of three things: a 2xx body, a
 * parsed error body, or a model built from an exception with code error.
 */
package com.talsaria.money.customer.base.data

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Subclassing keeps the generic argument of BaseResponseModel<Any> available at runtime, which
 * Gson needs because it would otherwise be erased.
 */
private class KeyedFetchTypeToken : TypeToken<BaseResponseModel<Any>>()

/**
 * Fetches the value for [key] on the IO dispatcher and emits it. Every failure is emitted as a
 * `BaseResponseModel` whose `status.code` is `error` instead of being thrown; [defaultErrorMessage]
 * replaces the generic messages of the unexpected-exception branch.
 */
fun NrcConfigRepository.keyedFetchFlow(baseRepository: BaseRepository, defaultErrorMessage: String?, key: String): Flow<BaseResponseModel<Any>> {
    return flow {
        val data = withContext(Dispatchers.IO) {
            try {
                val response = api.getMobileConfiguration(key)
                // A missing body is replaced by a reflectively created instance, which needs a
                // no-argument constructor.
                var responseModel = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                // This is true for HTTP codes 200 to 299; a 404, for example, falls through to
                // error-body parsing.
                if (response.raw().isSuccessful) {
                    return@withContext responseModel
                }
                val type = KeyedFetchTypeToken().type
                val gson = Gson()
                // The server's own status fields reach the caller because the error JSON is read
                // into the same response model type.
                responseModel = gson.fromJson(response.errorBody()?.string(), type)
                val message = responseModel.status.message
                // Blank checks only; the parsed message is left unchanged.
                if (message.isBlank() && defaultErrorMessage != null) {
                    defaultErrorMessage.isBlank()
                }
                return@withContext responseModel
            } catch (e: Exception) {
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
                errorResult.status.code = "error"
                // Only connection-level failures raise ShowConnectionError, and they leave
                // englishMessage and localMessage as created.
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        // With defaultErrorMessage null, an IllegalStateException gives message
                        // "Have something error. Please try again later!" and "Unknown Error" for
                        // the other two fields.
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                return@withContext errorResult
            }
        }
        // Emitting outside withContext keeps emission in the collector's context, as the flow
        // builder requires.
        emit(data)
    }
}
