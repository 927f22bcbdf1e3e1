/*
 * Performs the merchant search on the IO dispatcher and delivers one
 * BaseResponseModel<SearchMerchantsResponse> to a flow collector. The MerchantPageRequest given at
 * construction is passed to a new SafeRequest on every emitResult call, so emitting again sends
 * the same request again. The success, HTTP-error and exception handling follow the same steps as
 * the logout flow: body or empty model, parsed error body, or a model with code "error" and a
 * message chosen from the exception type.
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
import request.MerchantPageRequest
import app.merchant.SearchMerchantsResponse

class SafeRequestFlow(
    private val defaultErrorMessage: String?,
    private val repository: AccountRepository,
    private val request: MerchantPageRequest
) {

    /**
     * Suspends until the search has finished and then emits exactly one value; an exception thrown
     * by the collector's emit is not caught here.
     */
    suspend fun emitResult(
        collector: FlowCollector<BaseResponseModel<SearchMerchantsResponse>>
    ) {
        withContext(Dispatchers.IO) {
            SafeRequest(
                defaultErrorMessage = defaultErrorMessage,
                repository = repository,
                request = request
            ).fetch()
        }.let {
            collector.emit(it)
        }
    }


    class SafeRequest(
        private val defaultErrorMessage: String?,
        private val repository: AccountRepository,
        private val request: MerchantPageRequest
    ) {
        suspend fun fetch(): BaseResponseModel<SearchMerchantsResponse> {
            try {
                // The request object is passed as it is; paging values come only from what the
                // caller put into it.
                val response = repository.accountService.searchPartners(request)
                // body() is already typed, so a cast is needed only for the reflective fallback
                // model, which has no SearchMerchantsResponse payload.
                val responses =
                    response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchMerchantsResponse>
                return if (response.isSuccessful) {
                    responses
                } else {
                    // When the error body is missing, null is passed to Gson, and whatever it
                    // returns is handed back unchanged.
                    with(
                        Gson().fromJson<BaseResponseModel<SearchMerchantsResponse>>(
                            response.errorBody()?.string(),
                            object : TypeToken<BaseResponseModel<SearchMerchantsResponse>>() {}.type
                        )
                    ) {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // the message from the error body is kept as it is
                        }
                        this
                    }
                }
            } catch (e: Exception) {
                // The object that comes back is cast to the search response type and then filled
                // in; its code is always "error", so callers can tell a failure apart from a
                // server status.
                return (ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<SearchMerchantsResponse>).apply {
                    status.code = "error"
                    // Unreachable-network errors raise the shared connection event, so the screen
                    // reacts the same way as it does for logout failures.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        // When defaultErrorMessage is null, message becomes the retry text while
                        // englishMessage and localMessage become "Unknown Error".
                        status.apply {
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
