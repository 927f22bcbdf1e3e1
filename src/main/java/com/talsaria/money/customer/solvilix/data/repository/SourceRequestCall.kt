/*
 * Sends a card search request through the repository's api and maps every outcome to a
 * BaseResponseModel<SearchCardResponse> rather than throwing, except on coroutine cancellation. A
 * 2xx response returns its body. An HTTP error has its error body parsed via
 * SourceResponseTypeToken, and other exceptions become an error model with code "error".
 */
package com.talsaria.money.customer.solvilix.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import request.CardSearchRequest
import app.card.model.SearchCardResponse

@Suppress("UNCHECKED_CAST")
suspend fun SourceRequestCall(
    defaultErrorMessage: String?,
    repository: SolvilixRepositoryImpl,
    request: CardSearchRequest,
): BaseResponseModel<SearchCardResponse> =
    try {
        val response = repository.api.searchCards(request)
        // An empty successful body becomes a reflectively built default model rather than null.
        val body = response.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchCardResponse>

        if (response.isSuccessful) {
            body
        } else {
            // Passing the token's type keeps the generic argument for Gson; a missing or
            // unparsable error body ends in the catch block.
            val typeToken = SourceResponseTypeToken().type
            val responseModel =
                Gson().fromJson<BaseResponseModel<SearchCardResponse>>(
                    response.errorBody()?.string(),
                    typeToken,
                )

            if (responseModel.status.message.isBlank() && defaultErrorMessage != null && defaultErrorMessage.isBlank()) {
                // Nothing is done when both messages are blank.
            }

            responseModel
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of returning an error
        // model.
        if (e is CancellationException) throw e
        (ExceptionLoggingInstantiator.createInstance(e, e, BaseResponseModel::class.java)
            as BaseResponseModel<SearchCardResponse>).apply {
            status.code = "error"
            // Connection and unknown-host failures raise the app-wide connection error event and
            // leave englishMessage and localMessage as created.
            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                status.message = "Connection timeout"
            } else {
                status.message = defaultErrorMessage
                    ?: "Have something error. Please try again later!"
                status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }
        }
    }
