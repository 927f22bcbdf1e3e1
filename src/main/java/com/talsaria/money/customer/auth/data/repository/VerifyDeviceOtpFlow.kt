/*
 * Verifies a device OTP and delivers the result as a single-item flow. build passes the
 * repository's apiService and the three identifiers, nulls included, to a VerifyDeviceOtpCall on
 * the IO dispatcher. call returns the success body, the error body parsed with
 * VerifyDeviceOtpResponseType, or a status-filled model built from a caught exception.
 */
package com.talsaria.money.customer.auth.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import remote.AuthApiService

class VerifyDeviceOtpFlow(
    private val repository: AuthRepositoryImpl,
    private val defaultErrorMessage: String?,
    private val deviceId: Int?,
    private val deviceUniqueReference: String?,
    private val otpRefId: String?
) {
    /**
     * This is a cold flow: one request goes out per collection, and emit runs outside withContext
     * as flow builders require.
     */
    fun build(): Flow<BaseResponseModel<*>> = flow {
        emit(
            withContext(Dispatchers.IO) {
                VerifyDeviceOtpCall(
                    repository.apiService,
                    defaultErrorMessage,
                    deviceId,
                    deviceUniqueReference,
                    otpRefId
                ).call()
            }
        )
    }

    class VerifyDeviceOtpCall(
        private val apiService: AuthApiService,
        private val defaultErrorMessage: String?,
        private val deviceId: Int?,
        private val deviceUniqueReference: String?,
        private val otpRefId: String?
    ) {
        /**
         * Results are star-projected, so callers must check or cast the payload type themselves.
         */
        suspend fun call(): BaseResponseModel<*> {

            return try {
                val response = apiService.verifyDeviceOtp(
                    deviceId,
                    deviceUniqueReference,
                    otpRefId
                )
                // Unlike the PIN reset path, no unchecked cast is needed, because the
                // star-projected return accepts the raw reflective instance. A null body still
                // needs a no-argument constructor.
                val body = response.body()?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    body
                } else {
                    // Gson returns null for an absent or empty error body, and the non-null
                    // declaration turns that into an exception handled below.
                    val error: BaseResponseModel<*> = Gson().fromJson(
                        response.errorBody()?.string(),
                        VerifyDeviceOtpResponseType().type
                    )
                    if (error.status.message.isBlank() && defaultErrorMessage != null && defaultErrorMessage.isBlank().not()) {
                        // The parsed error status is returned unchanged.
                    }
                    error
                }
            } catch (t: Exception) {
                (ExceptionLoggingInstantiator.create(t, t, BaseResponseModel::class.java) as BaseResponseModel<*>)
                    .apply {
                        // The status code is "error" for every caught exception, including the
                        // reflection and parsing failures above.
                        status.code = "error"
                        if (t is ConnectException || t is UnknownHostException) {
                            // Only host-lookup and connection failures fire this app-wide event;
                            // other failures fall through to the default-message branch.
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            status.message =
                                defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
            }
        }
    }
    /**
     * Subclass that preserves the generic type for Gson at runtime.
     */
    internal class VerifyDeviceOtpResponseType : TypeToken<BaseResponseModel<*>>() {}
}
