/*
 * Wraps one OTP-generation request in a cold Flow that runs the call on the IO dispatcher and
 * emits the resulting BaseResponseModel<OtpDetailModel>. A 2xx response yields its body, and a
 * non-2xx response yields its error body parsed with Gson. A thrown exception yields a model built
 * by ExceptionLoggingInstantiator, marked with code "error" and given a message chosen by the
 * exception type. Connection failures also dispatch ShowConnectionError. The call runs again on
 * every collection.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import api.model.OtpGenerationRequest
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
 * Holds the request and the fallback message for the call, and each toFlow collection sends the
 * same request again.
 */
class OtpDetailFlow internal constructor(
        private val repository: BaseRepository,
        private val defaultErrorMessage: String?,
        private val otpRepository: OtpRepositoryImpl,
        private val request: OtpGenerationRequest
    ) {
        fun toFlow(): Flow<BaseResponseModel<OtpDetailModel>> =
            flow {
                val responseModel =
                    withContext(Dispatchers.IO) {
                        try {
                            val response = otpRepository.api.generateOtp(
                                request
                            )
                            // A null body is replaced by a reflectively created empty model, which
                            // needs a public no-arg constructor.
                            val responseMessage = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpDetailModel>
                            // isSuccessful covers codes 200–299, so 200 returns the body and 400
                            // or 500 go on to parse the error body.
                            if (response.raw().isSuccessful) {
                                return@withContext responseMessage
                            } else {
                                // The anonymous TypeToken subclass keeps the generic argument, so
                                // Gson builds OtpDetailModel instead of erased maps.
                                val type =
                                    object : TypeToken<BaseResponseModel<OtpDetailModel>>() {}.type
                                var errorResponse: BaseResponseModel<OtpDetailModel>
                                // string() consumes the error stream, so the body can be read only
                                // once.
                                errorResponse = Gson().fromJson(response.errorBody()?.string(), type)

                                if (errorResponse.status.message.isBlank()
                                    && !defaultErrorMessage.isNullOrBlank()
                                ) {
                                    // The parsed message is returned unchanged.
                                }

                                return@withContext errorResponse
                            }
                        } catch (e: Exception) {
                            // Any exception from the call, from reading the body or from Gson
                            // parsing reaches this point.
                            val errorModel =
                                ExceptionLoggingInstantiator.instantiateOrRecord(
                                    e,
                                    e,
                                    BaseResponseModel::class.java
                                ) as BaseResponseModel<OtpDetailModel>

                            errorModel.status.code = "error"
                            // Only these two types take the connection branch, so a
                            // SocketTimeoutException, for example, gets the generic messages.
                            if (e !is ConnectException && e !is UnknownHostException) {

                                // A non-null defaultErrorMessage fills all three fields, while a
                                // null one gives different fixed texts for message and for the
                                // English and local fields.
                                errorModel.status.message =
                                    defaultErrorMessage ?: "Have something error. Please try again later!"

                                errorModel.status.englishMessage =
                                    defaultErrorMessage ?: "Unknown Error"
                                errorModel.status.localMessage =
                                    defaultErrorMessage ?: "Unknown Error"

                                return@withContext errorModel
                            }
                            else {
                                // The event is sent before the model is returned, so listeners see
                                // it before the flow emits.
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                errorModel.status.message =
                                    "Connection timeout"
                                return@withContext errorModel
                            }
                        }
                    }
                responseModel.let {
                    emit(responseModel)
                }
            }
    }
