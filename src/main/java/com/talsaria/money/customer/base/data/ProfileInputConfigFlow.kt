/*
 * Fetches a KYC profile template by id and language on the IO dispatcher and emits it as
 * BaseResponseModel<ProfileInputConfigResponse> from a cold Flow. A successful response gives its
 * body. An HTTP error gives the Gson-parsed error body. An exception gives a fallback model with
 * code "error" and a message picked by exception type, and connection failures also raise
 * ShowConnectionError through MainEventDispatcher.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

/**
 * Collecting toFlow again repeats the request with the same templateId and language.
 */
class ProfileInputConfigFlow internal constructor(
    private val repository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val templateId: Int,
    private val language: String?
) {
    fun toFlow(): Flow<BaseResponseModel<ProfileInputConfigResponse>> =
        flow {
            val responseModel =
                withContext(Dispatchers.IO) {
                    try {

                        // The API is reached through ApiServiceProvider.api, and language goes
                        // through as given, including null.
                        val response = ApiServiceProvider.api.getKycTemplate(
                            templateId,
                            language
                        )

                        // An empty body becomes a reflectively instantiated blank model, so the
                        // success branch never returns null.
                        val responseMessage =
                            response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ProfileInputConfigResponse>

                        if (response.raw().isSuccessful) {
                            return@withContext responseMessage
                        } else {
                            // TypeToken keeps the ProfileInputConfigResponse type argument that
                            // BaseResponseModel::class.java alone would lose.
                            val type =
                                object :
                                    TypeToken<BaseResponseModel<ProfileInputConfigResponse>>() {}.type

                            var errorResponse: BaseResponseModel<ProfileInputConfigResponse>
                            // The error stream is read here once, since string() consumes it.
                            errorResponse = Gson().fromJson(response.errorBody()?.string(), type)

                            if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                                // The parsed message is returned unchanged.
                            }

                            return@withContext errorResponse
                        }
                    } catch (e: Exception) {
                        // The explicit type argument gives the typed model without the unchecked
                        // cast the OTP flow uses.
                        val errorModel =
                            ExceptionLoggingInstantiator.instantiateOrRecord<BaseResponseModel<ProfileInputConfigResponse>>(
                                e,
                                e,
                                BaseResponseModel::class.java
                            )

                        errorModel.status.code = "error"
                        // Only ConnectException and UnknownHostException count as connection
                        // problems, and every other exception gets defaultErrorMessage or the
                        // fixed fallbacks.
                        if (e !is ConnectException && e !is UnknownHostException) {

                            errorModel.status.message =
                                defaultErrorMessage ?: "Have something error. Please try again later!"

                            errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"

                            return@withContext errorModel
                        }
                        else {
                            // This runs on the IO thread before the model is emitted.
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            errorModel.status.message =
                                "Connection timeout"
                            return@withContext errorModel
                        }
                    }
                }
            // Emitting after withContext returns keeps emission in the collector's coroutine
            // context.
            responseModel.let {
                emit(responseModel)
            }
        }
}
