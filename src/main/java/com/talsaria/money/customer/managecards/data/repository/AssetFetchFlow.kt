/*
 * Wraps a single asset request in a cold flow that emits one BaseResponseModel. That model is the
 * response body on success, the error body parsed with Gson on an unsuccessful response, or a
 * model built for a caught exception. The request and parsing run on Dispatchers.IO, and the
 * result is emitted back in the collector's context. A connection or unknown-host failure also
 * dispatches a ShowConnectionError event before its model is emitted.
 */
package com.talsaria.money.customer.managecards.data.repository

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

/**
 * Builds a flow that emits the asset fetched for [assetId], or an error model when the request fails.
 */
internal class AssetFetchFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: ManageCardsRepositoryImpl,
    private val assetId: String
) {
    /**
     * The flow is cold, so every collection sends a new fetchAsset request.
     */
    fun fetch() = flow {
        emit(
            withContext(Dispatchers.IO) {
                try {
                    // Inside with, body(), isSuccessful and errorBody() all refer to this
                    // request's response.
                    with(repository.mngCardsService.fetchAsset(assetId)) {
                        // Return response body on success only
                        val body =
                            body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)
                        // The fallback made by reflection is used only here. A successful response
                        // with no body emits an empty model instead of null.
                        if (isSuccessful) {
                            body
                        } else {
                            // Return error response custom from BE
                            val errorResponse: BaseResponseModel<Any> = Gson().fromJson(
                                errorBody()?.string(),
                                object : TypeToken<BaseResponseModel<Any>>() {}.type
                            )
                            // The backend message is replaced only when it is blank and the
                            // default is non-blank. For example, "" with a default of "Try later"
                            // becomes "Try later", but "" with a null default stays "".
                            if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                                // A blank error message from BE is replaced with the default one
                                errorResponse.status.message = defaultErrorMessage
                            }
                            errorResponse
                        }
                    }
                } catch (e: Exception) {
                    // Return an error model built for the exception
                    (ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>).apply {
                        // Every caught exception is marked with the code "error", whichever branch
                        // below sets the messages.
                        status.code = "error"
                        // ConnectException and UnknownHostException share one branch. The
                        // connection error event fires only for these two types.
                        when (e) {
                            is ConnectException, is UnknownHostException -> {
                                MainEventDispatcher.dispatchEvent(
                                    MainEvent.ShowConnectionError
                                )
                                status.message = "Connection timeout"
                            }
                            else -> {
                                // When defaultErrorMessage is null, the three messages fall back
                                // to separate literals, so message differs from englishMessage and
                                // localMessage.
                                status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                                status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                                status.localMessage = defaultErrorMessage ?: "Unknown Error"
                            }
                        }
                    }
                }
            }
        )
    }
}
