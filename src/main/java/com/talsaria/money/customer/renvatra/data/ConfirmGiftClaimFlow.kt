/*
 * Sends a gift-claim request and emits exactly one BaseResponseModel that describes the outcome.
 * invoke runs ConfirmGiftClaimFetcher.fetch on the IO dispatcher, then emits the result in the
 * collector's own context. On success fetch returns the response body. On an unsuccessful status
 * it returns the Gson-parsed error body. When an Exception is thrown it returns a newly built
 * model with status code "error".
 */
package com.talsaria.money.customer.renvatra.data

import base.BaseRepository
import app.data.claim.ClaimRequest
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class ConfirmGiftClaimFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: RenvaTraRepository,
    private val giftClaimRequest: ClaimRequest
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<ConfirmGiftClaimedResponse>>
    ) {
        // Only the network work moves to Dispatchers.IO. emit stays outside this block because a
        // flow must emit in the context it is collected in, and emitting inside the block would
        // fail the flow's context check.
        val response = withContext(Dispatchers.IO) {
            val fetcher =
                ConfirmGiftClaimFetcher(
                    defaultErrorMessage, repository, giftClaimRequest
                )
            fetcher.fetch()
        }
        collector.emit(response)
    }

    private class ConfirmGiftClaimFetcher(
        private val defaultErrorMessage: String?,
        private val repository: RenvaTraRepository,
        private val giftClaimRequest: ClaimRequest
    ) {
        /**
         * This TypeToken subclass keeps the full generic type, including
         * ConfirmGiftClaimedResponse, available at runtime. Gson can then build the nested data
         * object rather than a plain map.
         */
        private class ConfirmGiftClaimResponseType :
            TypeToken<BaseResponseModel<ConfirmGiftClaimedResponse>>()

        @Suppress("UNCHECKED_CAST")
        suspend fun fetch(): BaseResponseModel<ConfirmGiftClaimedResponse> {
            return try {
                val response = repository.apiService.claimGift(giftClaimRequest)
                // This runs before the status check. A null body is replaced by a
                // BaseResponseModel created by reflection, which needs a no-argument constructor,
                // and that instance is what a success returns.
                val responseBody: BaseResponseModel<ConfirmGiftClaimedResponse> =
                    response.body()
                        ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<ConfirmGiftClaimedResponse>)

                if (response.isSuccessful.not()) {
                    val gsonResponseType = ConfirmGiftClaimResponseType().type
                    val gson = Gson()
                    // The error body is parsed with the same shape as a success response. A
                    // missing body or malformed JSON ends in an exception, which the catch below
                    // turns into an error model.
                    val jsonResult: BaseResponseModel<ConfirmGiftClaimedResponse> =
                        gson.fromJson<BaseResponseModel<ConfirmGiftClaimedResponse>>(
                            response.errorBody()?.string(),
                            gsonResponseType
                        )

                    // A blank parsed message takes the default message.
                    if (jsonResult.status.message.isBlank()) {
                        // When the default is null, the blank message is returned unchanged.
                        if (defaultErrorMessage != null) {
                            jsonResult.status.message = defaultErrorMessage
                        }
                    }

                    jsonResult
                } else {

                    responseBody
                }
            } catch (e: Exception) {
                val errorResponse: BaseResponseModel<ConfirmGiftClaimedResponse> =
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        e, e, BaseResponseModel::class.java
                    ) as BaseResponseModel<ConfirmGiftClaimedResponse>

                // Every caught exception gets code "error". Connection failures also raise
                // ShowConnectionError and set only message, leaving englishMessage and
                // localMessage as created. For example, an IllegalStateException with a null
                // default gives message "Have something error. Please try again later!" and
                // "Unknown Error" for the other two fields.
                errorResponse.status.code = "error"
                when (e) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        errorResponse.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                        errorResponse.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                errorResponse
            }
        }
    }
}
