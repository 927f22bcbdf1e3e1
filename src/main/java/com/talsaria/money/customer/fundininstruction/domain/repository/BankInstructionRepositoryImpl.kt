/*
 * Fetches the bank instructions through ApiService and turns the response, or a caught exception,
 * into a BaseResponseModel that a one-shot flow emits. The request runs on Dispatchers.IO. A
 * successful response yields its parsed body, and an unsuccessful one is re-read from its error
 * body. A caught exception becomes a model with status code "error". Connection failures also
 * raise a global connection-error event on MainEventDispatcher, so listeners outside this flow can
 * react.
 */
package com.talsaria.money.customer.fundininstruction.domain.repository

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundininstruction.data.response.BankInstructionUseResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import api.ApiService

class BankInstructionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService
) : BaseRepository(), InstructionRepository {

    /**
     * The flow is cold, so each collection issues a new request and emits a single model. Emit
     * runs after withContext returns, so the value is emitted in the collector's own context.
     */
    override fun observeInstructions(): Flow<BaseResponseModel<BankInstructionUseResponse>> {
        // Read once when the flow is built. It is reused as the fallback message in both the
        // error-body path and the exception path.
        val errorMsgDefault = context.getString(R.string.network_string_default_error)
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    var baseResponseModel: BaseResponseModel<BankInstructionUseResponse>
                    val authVerifyBody = apiService.getInstructions()
                    // A null body falls back to a reflectively created empty model, so a
                    // successful response with no body still returns an object.
                    baseResponseModel = authVerifyBody.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<BankInstructionUseResponse>
                    if (!authVerifyBody.isSuccessful) {
                        // Failed responses carry their status in the error body
                        val type =
                            object : TypeToken<BaseResponseModel<BankInstructionUseResponse>>() {}.type
                        // The error body is read here and its JSON is parsed into the same generic
                        // model type that the TypeToken captures.
                        baseResponseModel =
                            Gson().fromJson(authVerifyBody.errorBody()?.string(), type)
                        // Only a blank server message is replaced by the default, so a message
                        // sent by the server is kept.
                        if (baseResponseModel.status.message.isBlank()) {
                            if (!errorMsgDefault.isNullOrBlank()) {
                                baseResponseModel.status.message = errorMsgDefault
                            }
                        }
                        return@withContext baseResponseModel
                    } else {
                        return@withContext baseResponseModel
                    }
                } catch (e: Exception) {
                    // For the exception path, the model is built from the caught exception through
                    // ExceptionLoggingInstantiator rather than from a response.
                    val baseResponseModel = ExceptionLoggingInstantiator.instantiateWithExceptionReport(
                        e, e, BaseResponseModel::class.java
                    ) as BaseResponseModel<BankInstructionUseResponse>
                    baseResponseModel.status.code = "error"
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            // The deeplink handler fragment listens for this event and dismisses
                            // itself when it arrives.
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            baseResponseModel.status.message = "Connection timeout"
                        }
                        else -> {
                            // Any other exception sets all three message fields to the default
                            // string.
                            baseResponseModel.status.message = errorMsgDefault ?: "Have something error. Please try again later!"
                            baseResponseModel.status.englishMessage = errorMsgDefault?: "Unknown Error"
                            baseResponseModel.status.localMessage = errorMsgDefault?: "Unknown Error"
                        }
                    }
                    return@withContext baseResponseModel
                }
            }
            emit(result)
        }
    }
}
