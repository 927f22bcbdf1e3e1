/*
 * Sends a gift confirmation for a transaction through the injected API and turns every outcome
 * into a BaseResponseModel rather than throwing. sendRequest returns the model from a suspend
 * call, while sendRequestFlow runs the same steps against a result-bearing endpoint and emits one
 * typed model. Both read a localized default error text first, run the call on the IO dispatcher,
 * parse the error body on non-2xx responses, and build an "error" model from any exception.
 */
package com.talsaria.money.customer.base.domain.repositories

import api.model.ConfirmGiftRequest
import app.network.retrofit.RenvaTraApi
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.base.data.CustomerRepositoryImpl
import com.talsaria.money.customer.base.data.GiftConfirmResponse
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class GiftConfirmRepositoryImpl @Inject constructor(
    private val giftConfirmGiftService: RenvaTraApi
) : ServiceRepository {
    /**
     * Returns the parsed body on success or the parsed error body on a non-2xx response; any
     * exception yields a model whose status code is "error".
     */
    override suspend fun sendRequest(
        security: ConfirmGiftRequest,
        transactionId: String
    ): BaseResponseModel<Any> {
        // Read before switching threads; it fills the message fields when an exception is not a
        // connection failure.
        val defaultErrorMessage = CustomerRepositoryImpl.context
            .getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = giftConfirmGiftService.updateTransaction(security, transactionId)
                // Retrofit leaves body() null for non-2xx responses, so on failure this value is
                // replaced by the parsed error body below.
                var baseResponseModel =
                    response.body() as BaseResponseModel<Any>?
                if (baseResponseModel == null) {
                    // A successful response with no body still returns a non-null model, built by
                    // reflection with default field values.
                    baseResponseModel =
                        BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                }
                if (!response.isSuccessful) {
                    val type =
                        object : TypeToken<BaseResponseModel<Any>?>() {}.type
                    val gson = Gson()
                    val errorMessage = response.errorBody()?.string()
                    // If the error body is missing or not valid JSON, this parse or the status
                    // access below throws, and the catch block builds the result instead.
                    val errorResponseModel: BaseResponseModel<Any> = gson.fromJson(errorMessage, type)
                    if (errorResponseModel.status.message
                            .isBlank() && !defaultErrorMessage.isNullOrBlank()
                    ) {
                        // A blank message from the error body is returned unchanged
                    }
                    return@withContext errorResponseModel
                }
                // Cannot be null here, because the empty-body case was filled in above.
                return@withContext baseResponseModel!!
            } catch (ex: Exception) {
                // Covers network failures, parse errors and any other exception thrown in the try
                // block, so callers always get a model back.
                val errorBaseResponseModel =
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        ex,
                        ex,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<Any>
                errorBaseResponseModel.status.code = "error"
                // Connection and DNS failures also raise the app-wide connection error event and
                // set only the message field; every other exception fills message, englishMessage
                // and localMessage.
                if (ex is ConnectException || ex is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorBaseResponseModel.status.message = "Connection timeout"
                } else {
                    errorBaseResponseModel.status.message =
                        defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                    errorBaseResponseModel.status.englishMessage =
                        defaultErrorMessage
                            ?: "Unknown Error"
                    errorBaseResponseModel.status.localMessage =
                        defaultErrorMessage
                            ?: "Unknown Error"
                }
                return@withContext errorBaseResponseModel
            }
        }
    }

    /**
     * Same handling as sendRequest, but it calls updateTransactionWithResult, types the body as
     * GiftConfirmResponse, and returns a cold Flow.
     */
    override fun sendRequestFlow(
        security: ConfirmGiftRequest,
        transactionId: String
    ): Flow<BaseResponseModel<GiftConfirmResponse>> {
        // Resolved when this method is called, not when the flow is collected.
        val defaultErrorMessage = CustomerRepositoryImpl.context
            .getString(R.string.network_string_default_error)

        // The request runs again on each collection, and each collection emits exactly one model.
        return flow<BaseResponseModel<GiftConfirmResponse>> {
            // Only the network work moves to IO; the result is returned out of withContext so emit
            // runs in the collector's context, which Flow requires.
            val responseModel = withContext(Dispatchers.IO) {
                try {
                    val response =
                        giftConfirmGiftService.updateTransactionWithResult(security, transactionId)
                    var baseResponseModel =
                        response.body() as BaseResponseModel<GiftConfirmResponse>?
                    if (baseResponseModel == null) {
                        baseResponseModel =
                            BaseResponseModel::class.java.newInstance() as BaseResponseModel<GiftConfirmResponse>
                    }
                    if (!response.isSuccessful) {
                        val type =
                            object : TypeToken<BaseResponseModel<GiftConfirmResponse>?>() {}.type
                        val gson = Gson()
                        val errorMessage = response.errorBody()?.string()
                        val errorResponseModel: BaseResponseModel<GiftConfirmResponse> =
                            gson.fromJson(errorMessage, type)
                        if (errorResponseModel.status.message
                                .isBlank() && !defaultErrorMessage.isNullOrBlank()
                        ) {
                            // A blank message from the error body is returned unchanged
                        }
                        return@withContext errorResponseModel
                    }
                    return@withContext baseResponseModel!!
                } catch (ex: Exception) {
                    val errorBaseResponseModel =
                        ExceptionLoggingInstantiator.instantiateOrRecord(
                            ex,
                            ex,
                            BaseResponseModel::class.java
                        ) as BaseResponseModel<GiftConfirmResponse>
                    errorBaseResponseModel.status.code = "error"
                    if (ex is ConnectException || ex is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorBaseResponseModel.status.message = "Connection timeout"
                    } else {
                        errorBaseResponseModel.status.message =
                            defaultErrorMessage
                                ?: "Have something error. Please try again later!"
                        errorBaseResponseModel.status.englishMessage =
                            defaultErrorMessage
                                ?: "Unknown Error"
                        errorBaseResponseModel.status.localMessage =
                            defaultErrorMessage
                                ?: "Unknown Error"
                    }
                    return@withContext errorBaseResponseModel
                }
            }

            // Emits either the success body or an error model; no exception from the request
            // reaches the collector.
            emit(responseModel)
        }
    }
}
