/*
 * Wraps two remote calls, the transaction history page and the transaction type labels, into cold
 * flows that each emit a single BaseResponseModel. Each call runs on the IO dispatcher. A
 * successful response yields its body, a non-success response has its error body parsed with Gson,
 * and a thrown exception becomes a model built here with code "error". Both methods read the same
 * resource fallback message, and connection failures also raise the app-wide ShowConnectionError
 * event. Nothing is requested until a caller collects the flow.
 */
package com.talsaria.money.customer.transactionhistory.domain.repositories

import android.content.Context
import api.AllServicesHost
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.order.TransactionHistoryPageResponse
import app.model.order.TransactionTypesResponse
import com.google.gson.reflect.TypeToken
import request.TransactionListRequest

/**
 * The application context is used only to read the fallback error string; the service performs
 * both network calls.
 */
class TransactionHistoryRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val service: AllServicesHost
) : BaseRepository(), TransactionHistoryRepository {
    override fun getTransactionHistory(
        request: TransactionListRequest
    ): Flow<BaseResponseModel<TransactionHistoryPageResponse>> {
        // This is read when the method is called, not when the flow is collected.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            emit(
                withContext(Dispatchers.IO) {
                    try {
                        val response = service.getTransactionHistory(request)
                        // A success with an empty body gets a reflectively created empty model, so
                        // callers get a model instead of null; that needs a no-argument
                        // constructor, or newInstance throws into the catch below.
                        val resultSuccess = response.body()
                            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<TransactionHistoryPageResponse>
                        if (response.isSuccessful) {
                            resultSuccess
                        } else {
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // builds the payload as TransactionHistoryPageResponse rather than a
                            // generic map.
                            val type = object : TypeToken<BaseResponseModel<TransactionHistoryPageResponse>>() {}.type
                            // A missing or empty error body makes fromJson return null, which
                            // fails the assignment to this non-null type and so ends up in the
                            // catch branch.
                            val errorModel: BaseResponseModel<TransactionHistoryPageResponse> =
                                Gson().fromJson(response.errorBody()?.string(), type)
                            // A blank message takes the default message.
                            if (errorModel.status.message.isBlank() && defaultErrorMessage != null) {
                                errorModel.status.message = defaultErrorMessage
                            }
                            errorModel
                        }
                    } catch (exception: Exception) {
                        val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                            exception,
                            exception,
                            BaseResponseModel::class.java
                        ) as BaseResponseModel<TransactionHistoryPageResponse>
                        // Every exception path marks the model with code "error", whatever message
                        // is chosen next.
                        errorModel.status.code = "error"
                        // Only these two exceptions count as connection loss; a
                        // SocketTimeoutException, for example, takes the else branch and gets the
                        // resource message.
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            // This branch sets only message, so englishMessage and localMessage
                            // keep whatever the created model already held.
                            errorModel.status.message = "Connection timeout"
                        } else {
                            // All other exceptions, including Gson parse failures, get the
                            // resource message in all three fields; the literals apply only if
                            // that message is null.
                            errorModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                        errorModel
                    }
                }
            )
        }
    }

    /**
     * Follows the same steps as getTransactionHistory with a different endpoint and payload type,
     * so error-handling changes must be made in both methods.
     */
    override fun getSearchLabels(): Flow<BaseResponseModel<TransactionTypesResponse>> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            emit(
                withContext(Dispatchers.IO) {
                    try {
                        val response = service.getTransactionTypes()
                        val resultSuccess = response.body()
                            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<TransactionTypesResponse>
                        if (response.isSuccessful) {
                            resultSuccess
                        } else {
                            // This token binds TransactionTypesResponse; reusing the history token
                            // would parse the wrong payload type.
                            val type = object : TypeToken<BaseResponseModel<TransactionTypesResponse>>() {}.type
                            val errorModel: BaseResponseModel<TransactionTypesResponse> =
                                Gson().fromJson(response.errorBody()?.string(), type)
                            // A blank message takes the default message.
                            if (errorModel.status.message.isBlank() && defaultErrorMessage != null) {
                                errorModel.status.message = defaultErrorMessage
                            }
                            errorModel
                        }
                    } catch (exception: Exception) {
                        val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                            exception,
                            exception,
                            BaseResponseModel::class.java
                        ) as BaseResponseModel<TransactionTypesResponse>
                        errorModel.status.code = "error"
                        // Same rule as above: only connect and unknown-host failures raise the
                        // global connection event.
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            errorModel.status.message = "Connection timeout"
                        } else {
                            errorModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                        errorModel
                    }
                }
            )
        }
    }
}
