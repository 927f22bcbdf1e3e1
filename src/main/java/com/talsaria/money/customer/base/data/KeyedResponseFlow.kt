/*
 * Fetches a configuration entry selected by a string key and emits it to a flow collector as an
 * untyped BaseResponseModel<Any>. collect switches to the IO dispatcher, creates a
 * KeyedResponseFetch for the stored key and default message, and emits its single result. fetch
 * returns the body on success and parses the error body otherwise. Every exception goes to
 * handleError, which marks the status code as error and picks its messages depending on whether
 * the connection was lost.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class KeyedResponseFlow(
    private val repository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val key: String
) {
    suspend fun collect(flow: FlowCollector<BaseResponseModel<Any>>) {
        flow.emit(
            withContext(Dispatchers.IO) {
                // Each call builds its own fetch object, so concurrent collections do not share
                // state.
                KeyedResponseFetch(defaultErrorMessage, key).fetch()
            })
    }

    // Requests the data for the given key. A successful response returns its body; otherwise the error body is
    // parsed into a BaseResponseModel<Any>. On an exception such as a ConnectException or UnknownHostException,
    // an event to display a connection error is dispatched and an error model is returned.

    private class KeyedResponseFetch(
        private val defaultErrorMessage: String?,
        private val key: String
    ) {
        suspend fun fetch(): BaseResponseModel<Any> {
            lateinit var response: Response<BaseResponseModel<Any>>
            val apiResponse = try {
                response = ApiServiceProvider.api.getMobileConfiguration(key)
                // A null body, as Retrofit gives for failed responses, is swapped for a
                // reflectively created empty model. That model is used only if the response turns
                // out successful.
                response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
            } catch (e: Exception) {
                return handleError(e)
            }

            // Reached only when the request did not throw, so the lateinit response is initialized
            // here.
            return try {
                if (response.isSuccessful) {
                    apiResponse
                } else {
                    // With Any as the data type, Gson fills data with its own generic values such
                    // as maps, lists, strings or doubles.
                    val type = KeyedResponseTypeToken().type
                    val gson = Gson()
                    val parsedResponse: BaseResponseModel<Any> =
                        gson.fromJson(response.errorBody()?.string(), type)

                    // A blank message is replaced by the default message when one is supplied.
                    if (parsedResponse.status.message.isBlank() && defaultErrorMessage != null) {
                        parsedResponse.status.message = defaultErrorMessage
                    }
                    parsedResponse
                }
            } catch (e: Exception) {
                // Failures while reading or parsing the error body are routed to the same error
                // model as request failures.
                handleError(e)
            }
        }

        private suspend fun handleError(e: Exception): BaseResponseModel<Any> {
            val bodyData = ExceptionLoggingInstantiator.instantiateOrRecord<BaseResponseModel<Any>>(
                e,
                e,
                BaseResponseModel::class.java
            )
            // Applied before choosing a branch, so both kinds of failure carry the code "error".
            bodyData.status.code = "error"

            return if (e is ConnectException || e is UnknownHostException) {
                // The event is dispatched before the model is returned, so the connection-error
                // display is requested regardless of how the caller uses the result.
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                bodyData.status.message = "Connection timeout"
                bodyData
            } else {
                // For example, with a null default message the result reads the generic sentence,
                // and the English and local messages read "Unknown Error".
                bodyData.status.message =
                    defaultErrorMessage
                        ?: "Have something error. Please try again later!"
                bodyData.status.englishMessage =
                    defaultErrorMessage ?: "Unknown Error"
                bodyData.status.localMessage =
                    defaultErrorMessage ?: "Unknown Error"
                bodyData
            }
        }

        private class KeyedResponseTypeToken :
            TypeToken<BaseResponseModel<Any>>()
    }
}
