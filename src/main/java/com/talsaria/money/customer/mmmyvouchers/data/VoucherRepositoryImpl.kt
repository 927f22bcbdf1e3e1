/*
 * Fetches distributed-voucher reports over the network and hands back a BaseResponseModel in each
 * outcome that the code handles. The API service is built once in init from the shared HTTP
 * client, a TokenRefreshInterceptor and the configured base URL. Each fetch runs on the IO
 * dispatcher. A successful HTTP result returns its body, a failed one is parsed from the error
 * body with Gson, and a caught exception becomes a response whose status code is "error".
 */
package com.talsaria.money.customer.mmmyvouchers.data

import android.content.Context

import voucherresponse.MMMyVouchersResponse

import app.api.voucher.VoucherReportApi
import app.config.BaseUrlProvider
import app.network.retrofit.ApiClient
import app.vouchers.MMMyVouchersRequest

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor

import voucherrepository.VoucherRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import db.HttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for the voucher feature.
 * Fetches vouchers from the voucher API and maps failures to error responses.
 */
class VoucherRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : BaseRepository(), VoucherRepository {

    val client: HttpClient = ApiClient.createApiService()

    val apiService: VoucherReportApi

    init {
        val tokenRefreshInterceptor = TokenRefreshInterceptor(context, client)
        // apiService is a val with no initializer, so it must be assigned here. The base URL falls
        // back to a local-host address when the provider returns null.
        apiService = NetworkResponseReader.fromJson(
            tokenRefreshInterceptor,
            BaseUrlProvider.getBaseUrl() ?: "http://localhost",
            VoucherReportApi::class.java
        )
    }

    override suspend fun fetchVouchers(
        request: MMMyVouchersRequest
    ): BaseResponseModel<MMMyVouchersResponse> {
        // Resolved before switching threads. It fills a blank server message and serves as the
        // message for exceptions other than connection failures.
        val errorMessage: String? = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val result = apiService.reportDistributedVouchers(request)
                // An empty body falls back to a reflectively created BaseResponseModel, which
                // needs that class to have an accessible no-argument constructor.
                val response: BaseResponseModel<MMMyVouchersResponse> = result.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMMyVouchersResponse>
                if (result.isSuccessful) {
                    response
                } else {
                    // The TypeToken keeps the generic argument so Gson can build the nested
                    // response type; a parse failure throws into the catch below.
                    val type = object : TypeToken<BaseResponseModel<MMMyVouchersResponse>>() {}.getType()
                    val errorResponse: BaseResponseModel<MMMyVouchersResponse> = Gson().fromJson(
                        result.errorBody()?.string(),
                        type
                    )
                    // The server's message is kept unless it is blank. For example, a blank status
                    // message with a non-blank default string available takes that string.
                    if (errorResponse.status.message.isBlank() && errorMessage != null && !errorMessage.isBlank()) {
                        errorResponse.status.message = errorMessage
                    }
                    errorResponse
                }
            } catch (throwable: Exception) {
                // The response object comes from ExceptionLoggingInstantiator given the throwable;
                // its status code is then forced to "error" whatever the cause.
                val baseResponse = ExceptionLoggingInstantiator.instantiateOrRecord(throwable, throwable, BaseResponseModel::class.java) as BaseResponseModel<MMMyVouchersResponse>
                baseResponse.status.code = "error"
                // Connection and unknown-host failures also dispatch a global ShowConnectionError
                // event and set only the message, leaving englishMessage and localMessage as
                // created.
                if (throwable is ConnectException || throwable is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(event = MainEvent.ShowConnectionError)
                    baseResponse.status.message = "Connection timeout"
                } else {
                    // Other exceptions fill all three message fields, preferring the resolved
                    // default string and falling back to fixed text.
                    baseResponse.status.message =
                        errorMessage ?: "Have something error. Please try again later!"
                    baseResponse.status.englishMessage = errorMessage ?: "Unknown Error"
                    baseResponse.status.localMessage = errorMessage ?: "Unknown Error"
                }
                baseResponse
            }
        }
    }
}
