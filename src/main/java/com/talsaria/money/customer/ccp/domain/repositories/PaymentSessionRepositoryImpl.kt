/*
 * Fetches the payment session as a cold flow that emits one BaseResponseModel each time it is
 * collected. A successful response gives its body, an HTTP failure gives the decoded error body,
 * and a thrown exception gives a model whose status code is "error". Blank or missing messages
 * fall back to the default error string.
 */
package com.talsaria.money.customer.ccp.domain.repositories

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CCPInitPaymentSessionResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import telnoto.PaymentSessionApi

class PaymentSessionRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val apiService: PaymentSessionApi
) : BaseRepository(), CcpRepository {
    override fun getItemsFlow(): Flow<BaseResponseModel<CCPInitPaymentSessionResponse>>? {
        // Read when getItemsFlow is called, not when the flow is collected, and used for every
        // fallback message below.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            // The request and JSON parsing run on the IO dispatcher, while emit stays outside
            // withContext so the value is emitted in the collector's own context.
            emit(withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getSession()
                    // A successful call with no body still yields a model, built by reflection
                    // through its no-argument constructor.
                    val data = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CCPInitPaymentSessionResponse>

                    // Non-2xx status codes are handled by decoding the error body into the same
                    // response type.
                    if (!response.raw().isSuccessful) {
                        val responseType =
                            object : TypeToken<BaseResponseModel<CCPInitPaymentSessionResponse>>() {}.type
                        val gson = Gson()
                        val errorResponse: BaseResponseModel<CCPInitPaymentSessionResponse> = gson.fromJson(
                            response.errorBody()?.string(),
                            responseType
                        )
                        val message = errorResponse.status.message
                        // A blank server message is replaced only when a default string exists;
                        // for example, a status.message of " " becomes the default text.
                        if (message.isBlank() && defaultErrorMessage != null) {
                            errorResponse.status.message = defaultErrorMessage
                        }
                        return@withContext errorResponse
                    }

                    return@withContext data
                } catch (e: Exception) {
                    // Any failure is reported as a response with code "error"
                    val model = ExceptionLoggingInstantiator.logAndCreate(e, e, BaseResponseModel::class.java)
                        as BaseResponseModel<CCPInitPaymentSessionResponse>
                    model.status.code = "error"
                    // Connection failures and unknown hosts skip the default texts and instead
                    // raise the global connection error event below.
                    if (e !is ConnectException && e !is UnknownHostException) {
                        model.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        model.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        model.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext model
                    }
                    // Only message is set here, so englishMessage and localMessage keep whatever
                    // the created model holds.
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                    return@withContext model
                }
            })
        }
    }
}
