/*
 * Submits a gift-creation request through apiService.createTransaction and emits a single
 * BaseResponseModel<CreateGiftData> for it. invoke performs CreateGiftFetcher.fetch on the IO
 * dispatcher, then emits in the collecting coroutine's context. fetch returns the body on a
 * successful status and the Gson-parsed error body on an unsuccessful one. If the request or the
 * parsing throws an Exception, fetch returns a constructed error model instead.
 */
package com.talsaria.money.customer.renvatra.data

import base.BaseRepository
import app.data.claim.CreateGiftRequest
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import dto.CreateGiftData
import com.google.gson.reflect.TypeToken

class CreateGiftFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: RenvaTraRepository,
    private val createGiftRequest: CreateGiftRequest
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<CreateGiftData>>) {
        // The request runs on Dispatchers.IO, and emit happens only after withContext returns.
        // This way the value reaches the collector in its own context, as flows require.
        val response = withContext(Dispatchers.IO) {
                val fetcher =
                    CreateGiftFetcher(defaultErrorMessage, repository, createGiftRequest)
                fetcher.fetch()
        }
        collector.emit(response)
    }

    private class CreateGiftFetcher(
        private val defaultErrorMessage: String?,
        private val repository: RenvaTraRepository,
        private val createGiftRequest: CreateGiftRequest
    ) {
        /**
         * Gson needs this TypeToken subclass to learn the full parameterized type at runtime. With
         * a raw class, the data field would not be built as CreateGiftData.
         */
        private class CreateGiftResponseType :
            TypeToken<BaseResponseModel<CreateGiftData>>()

        @Suppress("UNCHECKED_CAST")
        suspend fun fetch(): BaseResponseModel<CreateGiftData> {
            return try {
                val response = repository.apiService.createTransaction(createGiftRequest)
                // A null body becomes a new BaseResponseModel made by reflection through its
                // no-argument constructor. That instance is returned for a successful status.
                val responseBody: BaseResponseModel<CreateGiftData> =
                    response.body()
                        ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<CreateGiftData>)

                if (response.isSuccessful.not()) {
                    val gsonResponseType = CreateGiftResponseType().type
                    val gson = Gson()
                    // If the error body is null or is not valid JSON, an exception is raised
                    // either by Gson or when status is read, and the catch below handles it.
                    val jsonResult: BaseResponseModel<CreateGiftData> =
                        gson.fromJson<BaseResponseModel<CreateGiftData>>(
                            response.errorBody()?.string(),
                            gsonResponseType
                        )

                    // A blank parsed message takes the default message.
                    if (jsonResult.status.message.isBlank()) {
                        // For example, a parsed message of " " with the default "Failed" becomes
                        // "Failed". With a null default, the message stays blank.
                        if (defaultErrorMessage != null) {
                            jsonResult.status.message = defaultErrorMessage
                        }
                    }

                    jsonResult
                } else {

                    responseBody
                }
            } catch (e: Exception) {
                val errorResponse: BaseResponseModel<CreateGiftData> =
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        e, e, BaseResponseModel::class.java
                    ) as BaseResponseModel<CreateGiftData>

                // The status code is set to "error" for every caught exception. ConnectException
                // and UnknownHostException also dispatch MainEvent.ShowConnectionError and set
                // only message. Other exceptions set all three messages from the default, or from
                // the fixed texts when the default is null.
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
