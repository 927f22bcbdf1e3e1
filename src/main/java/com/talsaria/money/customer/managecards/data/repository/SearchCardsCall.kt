/*
 * Runs one card search through the service held by ManageCardsRepositoryImpl and always returns a
 * BaseResponseModel instead of throwing. An HTTP success gives the body, an HTTP failure gives the
 * parsed error body, and a thrown exception gives a built error model. The caller's default error
 * message fills blank or missing messages in the failure paths.
 */
package com.talsaria.money.customer.managecards.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import app.payment.search.SearchPaymentRequest
import app.search.SearchCardResponse

internal class SearchCardsCall(
    private val defaultErrorMessage: String?,
    private val repository: ManageCardsRepositoryImpl,
    private val request: SearchPaymentRequest
) {
    suspend operator fun invoke(): BaseResponseModel<SearchCardResponse> {
        return try {
            // Any exception from the call, or from parsing below, ends in the catch branch.
            val response = repository.mngCardsService.search(request)
            // A successful response with a null body becomes a fresh instance made by reflection,
            // so success never yields null. This needs a public no-arg constructor.
            @Suppress("UNCHECKED_CAST")
            val resultSuccess = response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchCardResponse>
            when (response.isSuccessful) {
                true -> {
                    resultSuccess
                }

                else -> {
                    // Assigning to a non-null declared type makes a missing error body, which Gson
                    // reads as null, throw here. Malformed JSON throws too. Both go to the catch
                    // branch.
                    val result: BaseResponseModel<SearchCardResponse> = Gson().fromJson(
                        response.errorBody()?.string(),
                        object : TypeToken<BaseResponseModel<SearchCardResponse>>() {}.type
                    )
                    val message = result.status.message
                    // A blank parsed message takes the default message.
                    if (message.isBlank() && defaultErrorMessage != null) {
                        // With a null default, a blank server message is kept as it is.
                        result.status.message = defaultErrorMessage
                    }
                    result
                }
            }
        } catch (e: Exception) {
            // The returned model has all three status messages replaced below, except on
            // connection failures.
            @Suppress("UNCHECKED_CAST")
            val exception = ExceptionLoggingInstantiator.instantiateOrRecord(
                e, e, BaseResponseModel::class.java
            ) as BaseResponseModel<SearchCardResponse>

            // Every exception path is marked with the status code "error", whatever branch
            // follows.
            exception.status.code = "error"

            // Only connection failures fire the app-wide ShowConnectionError event. In this
            // branch, englishMessage and localMessage keep whatever the built instance holds.
            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                exception.status.message = "Connection timeout"
            } else {
                // A null default falls back to fixed English texts.
                exception.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                exception.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                exception.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }

            exception
        }
    }
}
