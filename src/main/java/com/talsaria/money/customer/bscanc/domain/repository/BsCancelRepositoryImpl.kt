/*
 * Wraps three network calls so that each returns a BaseResponseModel instead of throwing: one goes
 * to the QR code service and two go to the event emitter API. Every method takes the same path on
 * the IO dispatcher. A successful body is returned as is. An error body is parsed with Gson and
 * given the default message when its own is blank. A caught exception becomes a model with code
 * "error" and fallback messages. The injected context is used only to read the default error
 * string before each call.
 */
package com.talsaria.money.customer.bscanc.domain.repository

import android.content.Context
import base.BaseRepository
import cancel.CancelResponse
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.payment.PaymentCodeRequest2
import app.events.EventEmitterApi
import app.events.QrCodeService

class BsCancelRepositoryImpl @Inject constructor(@ApplicationContext val context: Context,
                                                 val apiService: QrCodeService,
                                                 val sseAPIService : EventEmitterApi) : BaseRepository(),
    BscancRepository {

    /**
     * Sends the request through createQrCode; exceptions raised by the call or by parsing are
     * caught, so the caller reads status.code and status.message to tell success from failure.
     */
    override suspend fun requestCancellation(request: PaymentCodeRequest2): BaseResponseModel<CancelResponse> {
        // This is read on the calling thread before the switch to IO, and every fallback below
        // prefers it over its hard-coded literal.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val call = apiService.createQrCode(request)
                // When the body is null, an empty model is created through BaseResponseModel's
                // no-argument constructor, and it is returned only if the call also succeeded.
                val data = call.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CancelResponse>
                if (call.isSuccessful) {
                    data
                } else {
                    // The anonymous TypeToken subclass keeps the CancelResponse type argument,
                    // which erasure would drop, so Gson can build the nested payload.
                    val type = object : TypeToken<BaseResponseModel<CancelResponse>>() {}.type
                    val gson = Gson()
                    val errorResponse =
                        gson.fromJson<BaseResponseModel<CancelResponse>>(call.errorBody()?.string(), type)
                    // Only a blank server message is replaced, and only when the resource lookup
                    // gave a value; a non-blank message is kept unchanged.
                    if (errorResponse.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    errorResponse
                }
            } catch (t: Exception) {
                // Both arguments are the caught exception, and the result is cast, so
                // instantiateOrRecord must return a BaseResponseModel here.
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                    t,
                    t,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<CancelResponse>
                // This is set before the branch, so every exception path reports the code "error"
                // whatever its message.
                errorModel.status.code = "error"
                // Connection and unknown-host failures dispatch ShowConnectionError and set a
                // fixed message, leaving englishMessage and localMessage as they were.
                if (t is ConnectException || t is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else {
                    // Other exceptions fill all three message fields, and each field falls back to
                    // its own literal if the default string is null.
                    errorModel.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                errorModel
            }
        }
    }

    /**
     * Follows the same flow as requestCancellation, but sends eventName and eventType to
     * confirmEventMessage and types the payload as Any.
     */
    override suspend fun confirmCancellation(
        eventName : String,
        eventType: String
    ): BaseResponseModel<Any> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val call = sseAPIService.confirmEventMessage(eventName ,eventType)
                val data = call.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                if (call.isSuccessful) {
                    data
                } else {
                    val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
                    val gson = Gson()
                    val errorResponse =
                        gson.fromJson<BaseResponseModel<Any>>(call.errorBody()?.string(), type)
                    if (errorResponse.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    errorResponse
                }
            } catch (t: Exception) {
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                    t,
                    t,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<Any>
                errorModel.status.code = "error"
                if (t is ConnectException || t is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else {
                    errorModel.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                errorModel
            }
        }
    }

    /**
     * Follows the same flow with no arguments by calling unsubscribeEvents; its error TypeToken
     * names Any? while the result is typed Any.
     */
    override suspend fun fetchStatus(): BaseResponseModel<Any> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val call = sseAPIService.unsubscribeEvents()
                val data = call.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                if (call.isSuccessful) {
                    data
                } else {
                    val type = object : TypeToken<BaseResponseModel<Any?>>() {}.type
                    val gson = Gson()
                    val errorResponse =
                        gson.fromJson<BaseResponseModel<Any>>(call.errorBody()?.string(), type)
                    if (errorResponse.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    errorResponse
                }
            } catch (t: Exception) {
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                    t,
                    t,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<Any>
                errorModel.status.code = "error"
                if (t is ConnectException || t is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else {
                    errorModel.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                errorModel
            }
        }
    }
}
