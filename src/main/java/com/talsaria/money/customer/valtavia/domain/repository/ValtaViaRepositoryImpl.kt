/*
 * Submits a cashout code request and returns a BaseResponseModel for failures as well as success,
 * so callers read the outcome from its status. The call runs on the IO dispatcher. A successful
 * response gives its body, and an error response is parsed from its error body with Gson. Caught
 * exceptions become a model with status code "error", and connection failures also dispatch a
 * connection error event.
 */
package com.talsaria.money.customer.valtavia.domain.repository

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import cashout.CreateCashoutCodeRequest
import app.cashout.CashoutApi
import dagger.hilt.android.qualifiers.ApplicationContext
import cashout.response.CashoutCodeResponse
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

internal class ValtaViaRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val apiService: CashoutApi
) : BaseRepository(), ValtaViaRepository {

    /**
     * Call api service to submit out code
     * @param request data request
     */
    override suspend fun submitValtaVia(
        request: CreateCashoutCodeRequest
    ): BaseResponseModel<CashoutCodeResponse> {

        // Resolved once before the thread switch and shared by the error-body and exception paths.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.createCashoutCode(request)
                // A successful response with no body still yields an empty model rather than null.
                val responseModel = response.body() ?: BaseResponseModel<CashoutCodeResponse>()

                if (response.isSuccessful) responseModel
                else {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // CashoutCodeResponse inside the model.
                    val type = object : TypeToken<BaseResponseModel<CashoutCodeResponse>>() {}.type
                    val gson = Gson()
                    val errorResponse: BaseResponseModel<CashoutCodeResponse> =
                        gson.fromJson(response.errorBody()?.string(), type)
                    errorResponse.apply {
                        // A server-supplied message is kept, and only a blank one is replaced by
                        // the default.
                        if (status.message.isBlank() && defaultErrorMessage != null) {
                            status.message = defaultErrorMessage
                        }
                    }
                }

            } catch (e: Exception) {
                val errorModel: BaseResponseModel<CashoutCodeResponse> =
                    ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                        as BaseResponseModel<CashoutCodeResponse>
                errorModel.apply {
                    // Every caught exception gets the code "error", whatever its type.
                    status.code = "error"
                }
                // Both exception types mean the host could not be reached, so they show the
                // connection error and use a fixed timeout message, while any other exception
                // takes the default text.
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorModel.status.message = "Connection timeout"
                    }
                    else -> {
                        errorModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                errorModel
            }
        }
    }
}
