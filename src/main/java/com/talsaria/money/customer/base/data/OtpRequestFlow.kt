/*
 * Verifies an OTP code and its reference id through the repository's api and emits one
 * BaseResponseModel<OtpVerificationResponse?> to a flow collector. emitTo moves requestOtp onto
 * the IO dispatcher, then emits once on the caller's context. requestOtp wraps the two constructor
 * strings in an OtpVerificationRequestModel. It returns the body when the reply is successful and
 * the Gson-parsed error body when it is not. A thrown exception is mapped by handleError to a
 * response with code "error" and a message chosen by the exception type.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import api.model.OtpVerificationRequestModel
import api.model.OtpVerificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

class OtpRequestFlow constructor(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: OtpRepositoryImpl,
    private val otpCode: String,
    private val otpReferenceId: String
) {
    suspend fun emitTo(collector: FlowCollector<BaseResponseModel<OtpVerificationResponse?>>) {
        // The network work is confined to IO here, while emit runs afterwards outside withContext,
        // keeping the flow's context unchanged for the collector.
        val response = withContext(Dispatchers.IO) { requestOtp() }
        collector.emit(response)
    }

    private suspend fun requestOtp(): BaseResponseModel<OtpVerificationResponse?> {
        return try {
            // The request model is rebuilt from otpCode and otpReferenceId on each call, since
            // both are fixed at construction.
            val response = repository.api.verifyOtp(
                OtpVerificationRequestModel(
                    otpCode =  otpCode,
                    otpReferenceId =  otpReferenceId
                )
            )
            // A null body falls back to a new empty model, so a successful reply with no content
            // still returns an object.
            val responseData = response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpVerificationResponse?>
            when {
                response.isSuccessful -> return responseData
                else -> {
                    // OtpResponseType carries the full generic type, so Gson can deserialize the
                    // nested OtpVerificationResponse rather than losing it to erasure.
                    val type = OtpResponseType().type
                    val errorData: BaseResponseModel<OtpVerificationResponse?> = Gson().fromJson(response.errorBody()?.string(), type)
                    with (errorData) {
                        if(status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // the parsed error status is returned unchanged
                        }
                    }
                    errorData
                }
            }
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    private suspend fun handleError(exception: Exception): BaseResponseModel<OtpVerificationResponse?> {
        // The instance produced here is cast to the OTP response type before its status is filled
        // in.
        val errorData = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<OtpVerificationResponse?>;
        errorData.status.code = "error"
        with(errorData) {
            // Network-unreachable cases dispatch ShowConnectionError and set only message to
            // "Connection timeout". Every other exception falls to the default-message branch.
            when (exception) {
                is ConnectException, is UnknownHostException -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    status.message = "Connection timeout"
                }
                else -> {
                    // With defaultErrorMessage null, message becomes "Have something error. Please
                    // try again later!" while englishMessage and localMessage become "Unknown
                    // Error".
                    status.message = defaultErrorMessage
                        ?: "Have something error. Please try again later!"
                    status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
            }
        }
        return errorData;
    }

    class OtpResponseType : TypeToken<BaseResponseModel<OtpVerificationResponse?>>()
}
