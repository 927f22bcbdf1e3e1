/*
 * Performs the account service's logout call on the IO dispatcher and delivers the result to a
 * flow collector as one BaseResponseModel. emitResult builds a new SafeFetch for each call, waits
 * for fetch on Dispatchers.IO, then emits the value it returns. fetch chooses the value from how
 * the call ended: the body on an HTTP success, the Gson-parsed error body on an HTTP failure, or
 * an error-status model when an Exception is thrown.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SafeFetchFlow(
    private val defaultErrorMessage: String?,
    private val repository: AccountRepository
) {

    suspend fun emitResult(
        collector: FlowCollector<BaseResponseModel<Any>>
    ) {
        withContext(Dispatchers.IO) {
            SafeFetch(
                defaultErrorMessage = defaultErrorMessage,
                repository = repository
            ).fetch()
        }.let {
            collector.emit(it)
        }
    }


    class SafeFetch(
        private val defaultErrorMessage: String?,
        private val repository: AccountRepository
    ) {
        suspend fun fetch(): BaseResponseModel<Any> {
            try {
                val response = repository.accountService.logout()
                // A null body, such as an empty 2xx reply, is swapped for a model built by
                // reflection through its no-argument constructor, so a success never returns null.
                val responses = response.body() as BaseResponseModel<Any>?
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                return if (response.isSuccessful) {
                    responses
                } else {
                    with(
                        Gson().fromJson<BaseResponseModel<Any>>(
                            response.errorBody()?.string(),
                            object : TypeToken<BaseResponseModel<Any>>() {}.type
                        )
                    ) {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // the message from the error body is kept as it is
                        }
                        this
                    }
                }
            } catch (e: Exception) {
                // Any Exception thrown above, whether from the call, the cast or the parse, ends
                // here; the returned object is cast and then filled in, and its code is always set
                // to "error".
                return (ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<Any>).apply {
                    status.code = "error"
                    // A refused connection or an unresolved host also raises the app-wide
                    // connection-error event, and only message is set, to a fixed text.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.apply {
                            // For other exceptions, a non-null defaultErrorMessage fills all three
                            // texts; with null, message gets the retry text and the other two get
                            // "Unknown Error".
                            message =
                                defaultErrorMessage ?: "Have something error. Please try again later!"
                            englishMessage = defaultErrorMessage ?: "Unknown Error"
                            localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            }
        }
    }
}
