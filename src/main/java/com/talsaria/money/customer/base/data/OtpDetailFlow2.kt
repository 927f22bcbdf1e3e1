/*
 * Requests a regenerated OTP for one reference id and delivers the outcome to a flow collector as
 * one BaseResponseModel of OtpDetailModel. invoke reads the default error text from the
 * repository's context, runs a fresh OtpDetailRequest on the IO dispatcher and emits what it
 * returns. The request calls the repository's API and returns one of three things. On success it
 * returns the body, on HTTP failure the Gson-parsed error body, and when an Exception is thrown an
 * error model with code "error".
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import api.model.OtpReferenceIdRequestModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers

class OtpDetailFlow2(
    private val repository: OtpRepositoryImpl,
    private val otpReferenceId: String,
) {
    class OtpDetailRequest(
        private val defaultErrorMessage: String?,
        private val repository: OtpRepositoryImpl,
        private val otpReferenceId: String,
    ) {
        /**
         * The subclass captures the full generic type for Gson's parse of the error body.
         */
        internal class OtpDetailTypeToken : TypeToken<BaseResponseModel<OtpDetailModel>>()

        internal suspend fun execute(): BaseResponseModel<OtpDetailModel> {
            return try {
                val response = repository.api.regenerateOtpManagement(OtpReferenceIdRequestModel(otpReferenceId = otpReferenceId))

                // A successful response without a body still yields an empty model, built through
                // the no-argument constructor.
                val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpDetailModel>
                when {
                    response.isSuccessful -> resultSuccess
                    else -> {
                        val type: Type = OtpDetailTypeToken().type
                        val gson = Gson()
                        val errorBodyString = response.errorBody()?.string()
                        // An absent error body makes Gson return null, which fails the non-null
                        // declaration and is handled by the catch branch.
                        val result: BaseResponseModel<OtpDetailModel> = gson.fromJson(errorBodyString, type)

                        // The blank checks have no effect; the error body is returned as parsed.
                        val message = result.status.message
                        if (message.isBlank() && defaultErrorMessage != null) {
                            defaultErrorMessage.isBlank()
                        }
                        result
                    }
                }
            } catch (e: Exception) {
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<OtpDetailModel>
                errorModel.status.code = "error"
                // Only ConnectException and UnknownHostException raise the global connection-error
                // event. In that case the English and local messages keep whatever values the
                // instantiated model has.
                if (e !is ConnectException && e !is UnknownHostException) {
                    errorModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    errorModel
                } else {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                    errorModel
                }
            }
        }
    }

    suspend fun invoke(collector: FlowCollector<BaseResponseModel<OtpDetailModel>>) {
        // Read on the calling thread before the IO switch and passed in, since the request holds
        // no context of its own.
        val defaultErrorMessage = repository.context.getString(R.string.network_string_default_error)
        val emit : BaseResponseModel<OtpDetailModel> = withContext(Dispatchers.IO) {
            OtpDetailFlow2.OtpDetailRequest(
                defaultErrorMessage,
                repository,
                otpReferenceId
            ).execute()
        }
        // Emission happens after withContext returns, back in the collector's context.
        collector.emit(emit)
    }

}
