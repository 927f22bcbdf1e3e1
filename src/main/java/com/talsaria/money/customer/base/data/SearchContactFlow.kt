/*
 * Wraps a contact search in a cold flow that emits exactly one
 * BaseResponseModel<SearchContactResponse> per collection, running the request on the IO
 * dispatcher. Success returns the body, an HTTP error returns the parsed error body with the
 * caller's message as a fallback, and any exception becomes an error-status model, so collectors
 * branch on status rather than catch.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.SearchContactRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchContactResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Being an extension on ContactRepository gives the body access to that repository's
 * contactService.
 */
@Suppress("UNCHECKED_CAST")
fun ContactRepository.searchContactFlow(
    defaultErrorMessage: String?,
    request: SearchContactRequest
) = flow {
    // The value is computed inside withContext but emitted outside it, so collection stays in the
    // caller's context.
    emit(
        withContext(Dispatchers.IO) {
            try {
                val searchContacts = contactService.searchContacts(request)
                // An empty success body is replaced by a reflectively built model; a failure there
                // falls through to the catch block.
                val body =
                    searchContacts.body() ?: BaseResponseModel::class.java
                        .newInstance() as BaseResponseModel<SearchContactResponse>
                if (searchContacts.isSuccessful) body
                else {
                    // When the error body is absent or empty, fromJson returns null and the cast
                    // throws, so the generic error branch below supplies the result.
                    val errorResponseType = Gson().fromJson(
                        searchContacts.errorBody()?.string(),
                        object : TypeToken<BaseResponseModel<SearchContactResponse>>() {}
                            .type
                    ) as BaseResponseModel<SearchContactResponse>
                    // Fall back to the caller's message when the server sent none
                    if (errorResponseType.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank())
                        errorResponseType.status.message = defaultErrorMessage
                    errorResponseType
                }
            } catch (t: Exception) {
                (ExceptionLoggingInstantiator
                    .instantiateOrRecord(
                        t,
                        t,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<SearchContactResponse>)
                    .apply {
                        status.code = "error"
                        // Connection failures notify the UI once through MainEventDispatcher; all
                        // other exceptions fill all three messages from defaultErrorMessage or
                        // fixed fallbacks.
                        when (t) {
                            is ConnectException,
                            is UnknownHostException -> {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                status.message = "Connection timeout"
                            }
                            else -> {
                                status.message =
                                    defaultErrorMessage
                                        ?: "Have something error. Please try again later!"
                                status.englishMessage = defaultErrorMessage
                                    ?: "Unknown Error"
                                status.localMessage = defaultErrorMessage
                                    ?: "Unknown Error"
                            }
                        }
                    }
            }
        }
    )
}
