/*
 * Asks the OTP API to regenerate an OTP for one reference id and emits exactly one
 * BaseResponseModel<OtpDetailModel> to the collector, whether the call succeeds or fails. The
 * request runs on Dispatchers.IO, and the response is mapped to a model: the body on success, the
 * parsed error body otherwise. Exceptions from the call go to onFailure, and exceptions raised
 * while reading the response go to getOrElse, and both produce an error model with status code
 * "error". A parsed error body is emitted with the message it arrived with, even when blank.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import api.model.OtpReferenceIdRequestModel
import base.BaseRepository

/**
 * On every invoke, otpReferenceId is wrapped in a new OtpReferenceIdRequestModel, so repeated
 * calls on one instance send the same id.
 */
class OtpDetailFlow3(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: OtpRepositoryImpl,
    private val otpReferenceId: String
) {
    /**
     * The TypeToken subclass keeps the OtpDetailModel type argument, so Gson can rebuild the
     * nested data when parsing an error body.
     */
    private class OtpDetailTypeToken : TypeToken<BaseResponseModel<OtpDetailModel>>()

    suspend operator fun invoke(
        emitter: FlowCollector<BaseResponseModel<OtpDetailModel>>
    ) {
        /**
         * The model is produced inside withContext but emitted after it returns, so emission stays
         * in the collector's own context.
         */
        emitter.emit(
            withContext(Dispatchers.IO) {
                runCatching {
                    // Exceptions from this call are not thrown to the caller; they reach the
                    // onFailure branch and become an error model.
                    repository.api.regenerateOtp(OtpReferenceIdRequestModel(otpReferenceId))
                }.fold(
                    onSuccess = { response ->
                        runCatching {
                            // A null body is replaced by an empty model created by reflection
                            // before the success check, so failed responses also trigger this
                            // creation.
                            val bodyModel = (response.body())
                                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpDetailModel>
                            // A missing error body makes Gson return null, and the status access
                            // below then throws into getOrElse, so the emitted model comes from
                            // the exception path instead.
                            when (response.isSuccessful) {
                                true -> bodyModel
                                else ->
                                    Gson().fromJson<BaseResponseModel<OtpDetailModel>>(
                                        response.errorBody()?.string(),
                                        OtpDetailTypeToken().getType()
                                    ).also { errorModel: BaseResponseModel<OtpDetailModel> ->
                                        // The outcome of this check is not used.
                                        if (errorModel.status.message.isBlank() && defaultErrorMessage != null) {
                                            defaultErrorMessage.isBlank()
                                        }
                                    }
                            }
                        }.getOrElse {
                            // Only exceptions are handled here; errors propagate.
                            if (it !is Exception) throw it
                            (ExceptionLoggingInstantiator.instantiateOrRecord(it, it, BaseResponseModel::class.java)
                                    as BaseResponseModel<OtpDetailModel>)
                                .also { createdModel: BaseResponseModel<OtpDetailModel> ->
                                    createdModel.status.code = "error"

                                    // Only ConnectException and UnknownHostException count as
                                    // connection problems: they raise the app-wide event and set
                                    // message alone.
                                    if (it is ConnectException || it is UnknownHostException) {
                                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                                        createdModel.status.message =
                                            "Connection timeout"
                                    } else {
                                        // Example: with defaultErrorMessage set to a non-null
                                        // text, message, englishMessage and localMessage all take
                                        // that text; with null, message gets the generic sentence
                                        // and the other two get "Unknown Error".
                                        createdModel.status.message =
                                            defaultErrorMessage ?: "Have something error. Please try again later!"

                                        createdModel.status.englishMessage =
                                            defaultErrorMessage ?: "Unknown Error"

                                        createdModel.status.localMessage =
                                            defaultErrorMessage ?: "Unknown Error"
                                    }
                                }
                        }
                    },
                    onFailure = {
                        // Only exceptions are handled here; errors propagate.
                        if (it !is Exception) throw it
                        (ExceptionLoggingInstantiator.instantiateOrRecord(it, it, BaseResponseModel::class.java)
                                as BaseResponseModel<OtpDetailModel>)
                            .also { createdModel: BaseResponseModel<OtpDetailModel> ->
                                createdModel.status.code = "error"

                                // Mirrors the getOrElse mapping for exceptions thrown by
                                // regenerateOtp itself, so both paths produce the same status
                                // fields.
                                if (it is ConnectException || it is UnknownHostException) {
                                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                                    createdModel.status.message =
                                        "Connection timeout"
                                } else {
                                    createdModel.status.message =
                                        defaultErrorMessage ?: "Have something error. Please try again later!"

                                    createdModel.status.englishMessage =
                                        defaultErrorMessage ?: "Unknown Error"

                                    createdModel.status.localMessage =
                                        defaultErrorMessage ?: "Unknown Error"
                                }
                            }
                    }
                )
            }
        )
    }
}
