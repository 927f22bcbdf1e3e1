/*
 * Fetches the amount for a bill-payment provider from the network and always returns a
 * BaseResponseModel, whether the call succeeds, comes back with an HTTP error or throws. The
 * Retrofit-style service is built once per instance from an HTTP client, a token-refresh
 * interceptor and the base URL. Any failure is turned into the same response model, with the
 * status message filled in, so callers read a status instead of catching exceptions. All other
 * BillPaymentRepository members are delegated to a CustomerDataRepository.
 */
package com.talsaria.money.customer.billpayment.data

import android.content.Context
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.billpayment.data.network.BillPaymentService
import com.talsaria.money.customer.billpayment.data.network.request.BillPaymentCreateRequest
import com.talsaria.money.customer.billpayment.data.network.response.GetProviderAmountResponse
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import app.config.BaseUrlProvider
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.retrofit.ApiClient
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.google.gson.reflect.TypeToken
import base.BaseRepository

/**
 * Interface calls that are not written here are forwarded to a CustomerDataRepository created with
 * the same application context.
 */
class BillPaymentRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : BaseRepository(),
    BillPaymentRepository by CustomerDataRepository(context) {

    private val scope: HttpClient = ApiClient.createApiService()
    private val billPaymentService: BillPaymentService =
        NetworkResponseReader.fromJson(
            TokenRefreshInterceptor(context, scope),
            BaseUrlProvider.getBaseUrl() ?: "http://localhost",
            BillPaymentService::class.java
        )

    @Suppress("UNCHECKED_CAST")
    suspend fun getProviderAmount(
        providerId: String,
        request: BillPaymentCreateRequest
    ): BaseResponseModel<GetProviderAmountResponse> {
        // The default message is read on the caller's thread, before the switch to the IO
        // dispatcher.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response =
                    billPaymentService.getProviderAmount(providerId, request)
                val body = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<GetProviderAmountResponse>

                if (response.isSuccessful)
                    body
                else {
                    val type = object :
                        TypeToken<BaseResponseModel<GetProviderAmountResponse>>() {}.type
                    // The error body is parsed with a TypeToken so the generic payload type is
                    // kept; a missing or malformed error body throws here and ends up in the catch
                    // below.
                    val errorBody: BaseResponseModel<GetProviderAmountResponse> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    // A blank server message is replaced with the localised default error text.
                    val message = errorBody
                        .status.message.takeIf { it.isNotBlank() }
                        ?: defaultErrorMessage
                    errorBody.status.message = message

                    errorBody
                }
            } catch (e: Exception) {
                (ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                        as BaseResponseModel<GetProviderAmountResponse>).apply {
                    status.code = "error"
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        }
                        else -> {
                            status.message = defaultErrorMessage
                                ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            }
        }
    }

}
