/*
 * Wraps three service calls (initialize, checkResult, updateKyc) in cold flows that each emit
 * exactly one BaseResponseModel. Each call runs on Dispatchers.IO. A successful HTTP response
 * passes its body through, a failed one has its error body parsed by Gson, and any exception is
 * turned into a response built by ExceptionLoggingInstantiator. All three methods have the same
 * shape and differ only in service method and payload type, so a change to the error handling
 * belongs in all three. Nothing is sent until the flow is collected, and each new collection sends
 * the request again.
 */
package com.talsaria.money.customer.zolozsdk.data

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.model.kyc.CheckResultRequestModel
import app.model.kyc.InitRequestModel
import app.model.kyc.InitResponseModel
import app.model.kyc.UpdateKycCustomerRequest
import kyc.UpdateKycCustomerResponse
import com.google.gson.reflect.TypeToken
import repository.ZolozRepositoryApi
import service.ZolozApiService
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Implements ZolozRepositoryApi on top of drabelioService; context is used only to read the
 * default error string.
 */
class DrabelioRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    val drabelioService: ZolozApiService
) : BaseRepository(), ZolozRepositoryApi {

    override fun initialize(requestModel: InitRequestModel): Flow<BaseResponseModel<InitResponseModel>> {
        // This is read once when the method is called, not when the flow is collected. It is the
        // fallback text both for blank server messages and for exceptions.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            // withContext moves the network call and the error-body read off the collector's
            // dispatcher, while emit runs in the collector's own context, as flow requires.
            emit(withContext(Dispatchers.IO) {
                try {
                    val response = drabelioService.initialize(requestModel)
                    // A null body is replaced by a new BaseResponseModel made by reflection, so
                    // callers get an object rather than null. The cast is unchecked because the
                    // generic type is erased at runtime.
                    val resultSuccess = (response.body()
                        ?: BaseResponseModel::class.java.newInstance()) as BaseResponseModel<InitResponseModel>
                    if (response.isSuccessful) {
                        // Only the HTTP status decides this branch, so a body is returned as is
                        // even when its own status reports failure.
                        return@withContext resultSuccess
                    }
                    // The anonymous subclass keeps the full generic type at runtime, so Gson can
                    // build the nested InitResponseModel instead of a raw map.
                    val type = object :
                        TypeToken<BaseResponseModel<InitResponseModel>>() {}.type
                    // A malformed error body makes Gson throw here, and the catch below turns that
                    // into an error response.
                    val errorResponse: BaseResponseModel<InitResponseModel> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    // The server's message is kept when present. Only a blank one is replaced: for
                    // example, a 400 reply whose message is "" ends up carrying the resource text.
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    errorResponse
                } catch (ex: Exception) {
                    (ExceptionLoggingInstantiator.createResponse(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<InitResponseModel>).apply {
                        // Every exception, whatever its type, yields a response with code "error".
                        status.code = "error"
                        // A refused connection or a failed host lookup also fires the app-wide
                        // connection-error event. This branch sets only message, leaving
                        // englishMessage and localMessage as the instantiator built them.
                        if (ex is ConnectException || ex is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            // Other exceptions put the resource text into all three message
                            // fields; the literal fallbacks apply only when defaultErrorMessage is
                            // null.
                            status.message =
                                defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            })
        }
    }

    /**
     * Same pipeline as initialize, with checkResult as the service call and
     * CheckResultResponseModel as the payload.
     */
    override fun checkResult(requestModel: CheckResultRequestModel): Flow<BaseResponseModel<CheckResultResponseModel>> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            emit(withContext(Dispatchers.IO) {
                try {
                    val response = drabelioService.checkResult(requestModel)
                    val resultSuccess = (response.body()
                        ?: BaseResponseModel::class.java.newInstance()) as BaseResponseModel<CheckResultResponseModel>
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    // The anonymous TypeToken subclass keeps the nested payload type, so Gson can
                    // build a CheckResultResponseModel instead of a map.
                    val type = object :
                        TypeToken<BaseResponseModel<CheckResultResponseModel>>() {}.type
                    val errorResponse: BaseResponseModel<CheckResultResponseModel> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    errorResponse
                } catch (ex: Exception) {
                    (ExceptionLoggingInstantiator.createResponse(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<CheckResultResponseModel>).apply {
                        status.code = "error"
                        if (ex is ConnectException || ex is UnknownHostException) {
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
            })
        }
    }

    /**
     * Same pipeline as initialize, with updateKyc as the service call and
     * UpdateKycCustomerResponse as the payload.
     */
    override fun updateKycCustomer(requestModel: UpdateKycCustomerRequest): Flow<BaseResponseModel<UpdateKycCustomerResponse>> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            emit(withContext(Dispatchers.IO) {
                try {
                    val response = drabelioService.updateKyc(requestModel)
                    val resultSuccess = (response.body()
                        ?: BaseResponseModel::class.java.newInstance()) as BaseResponseModel<UpdateKycCustomerResponse>
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    val type = object :
                        TypeToken<BaseResponseModel<UpdateKycCustomerResponse>>() {}.type
                    val errorResponse: BaseResponseModel<UpdateKycCustomerResponse> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    errorResponse
                } catch (ex: Exception) {
                    (ExceptionLoggingInstantiator.createResponse(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<UpdateKycCustomerResponse>).apply {
                        status.code = "error"
                        if (ex is ConnectException || ex is UnknownHostException) {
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
            })
        }
    }
}
