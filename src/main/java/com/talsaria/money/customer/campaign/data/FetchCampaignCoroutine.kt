/*
 * Fetches campaign data on the IO dispatcher and emits exactly one response model to the given
 * collector, with HTTP errors and exceptions turned into response models instead of being thrown.
 * SafeCampaignRequestCoroutine builds that model in one of three ways. A success uses the response
 * body, an HTTP error parses the error body with Gson and the type token, and an exception yields
 * a model whose status code is "error". defaultErrorMessage fills in messages that are blank or
 * unavailable. Connection failures also dispatch a global connection-error event.
 */
package com.talsaria.money.customer.campaign.data

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import app.campaign.CampaignData
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import com.google.gson.reflect.TypeToken

object FetchCampaignCoroutine {

    /**
     * The anonymous-style subclass keeps the full generic type at runtime, so Gson can build the
     * nested CampaignData instead of an untyped map.
     */
    class BaseResponseTypeToken : TypeToken<BaseResponseModel<CampaignData>>()

    suspend fun fetch(
        emit: FlowCollector<BaseResponseModel<CampaignData>>,
        baseRepo: BaseRepository,
        defaultErrorMessage: String?,
        campaignRepo: CampaignRepositoryImpl,
        map: Map<String, String>
    ) {
        /**
         * Only the request runs on IO; emit happens after withContext returns, back in the
         * caller's context.
         */
        val response = withContext(Dispatchers.IO) {
            campaignRepo.run {
                SafeCampaignRequestCoroutine.run(defaultErrorMessage, this, map)
            }
        }
        emit.emit(response)
    }

    private object SafeCampaignRequestCoroutine {
        @Suppress("UNCHECKED_CAST")
        suspend fun run(
            defaultErrorMessage: String?,
            repo: CampaignRepositoryImpl,
            map: Map<String, String>
        ): BaseResponseModel<CampaignData> {
            return try {
                val response = repo.api.getCampaigns(map)

                // A successful response with an empty body falls back to a reflectively created,
                // empty model.
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CampaignData>

                if (response.isSuccessful)
                    result
                else {
                    val errorResponse: BaseResponseModel<CampaignData> =
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            BaseResponseTypeToken().type
                        )

                    // Only a blank message is replaced, and only when a default exists; for
                    // example, message "" with default "Failed" becomes "Failed".
                    if (errorResponse.status.message
                            .isBlank() && defaultErrorMessage != null
                    ) errorResponse.status.message = defaultErrorMessage

                    errorResponse
                }
            } catch (e: Exception) {
                (ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                        as BaseResponseModel<CampaignData>).apply {
                    status.code = "error"

                    // This branch sets only the message; localMessage and englishMessage keep
                    // whatever the created model holds.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                        status.message = "Connection timeout"
                    } else {
                        // When defaultErrorMessage is null, each field gets its own fixed fallback
                        // text.
                        status.message = defaultErrorMessage ?: "Have something error. Please try again later!"

                        status.localMessage = defaultErrorMessage ?: "Unknown Error"

                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }
}
