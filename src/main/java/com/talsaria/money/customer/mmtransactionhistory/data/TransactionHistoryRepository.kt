/*
 * Fetches balances and searches orders through a Retrofit service, returning a BaseResponseModel
 * for each call. Both methods switch to the IO dispatcher. They return the body when the response
 * succeeds and parse the error body with Gson when it does not. If the request or parsing throws,
 * they build an error model instead. Connection and unknown-host exceptions also dispatch a
 * ShowConnectionError event, while other exceptions get the localized default error text. The API
 * service is built once per instance, with a token-refresh interceptor that receives the context
 * and an ApiClient-created service.
 */
package com.talsaria.money.customer.mmtransactionhistory.data

import com.google.gson.reflect.TypeToken

import android.content.Context
import api.TransactionHistoryApi
import base.BaseRepository
import app.network.retrofit.ApiClient
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.page.ListBalanceResponse
import app.model.page.ListResponse
import request.TransactionRequest
import transactionhistorydata.MmTransactionHistoryRepository

class TransactionHistoryRepository @Inject constructor(
    @ApplicationContext val context: Context,
) : BaseRepository(), MmTransactionHistoryRepository {

    /**
     * Used only as an argument to the token-refresh interceptor below, so it must be initialized
     * before apiService, as the declaration order ensures.
     */
    val cache = ApiClient.createApiService()
    val apiService: TransactionHistoryApi = NetworkResponseReader.createService(
        TokenRefreshInterceptor(context, cache),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        TransactionHistoryApi::class.java,
    )

    override suspend fun fetchBalances(): BaseResponseModel<List<ListBalanceResponse>> {
        // Resolved before the dispatcher switch. It is nullable, and each use below either falls
        // back to a literal or skips the override when it is null.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getBalances()
                // Retrofit leaves body() null for non-2xx responses, so the reflective empty model
                // is also created on every HTTP failure and then ignored. It needs an accessible
                // no-argument constructor, otherwise newInstance throws into the catch below.
                val resultSuccess = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<ListBalanceResponse>>
                if (response.isSuccessful) {
                    return@withContext resultSuccess
                }
                // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds the
                // list elements as ListBalanceResponse rather than as untyped maps.
                val type = object : TypeToken<BaseResponseModel<List<ListBalanceResponse>>>() {}.type
                val result: BaseResponseModel<List<ListBalanceResponse>> =
                    Gson().fromJson(response.errorBody()?.string(), type)
                // A blank parsed status message takes the default message.
                if (result.status.message.isBlank() && defaultErrorMessage != null) {
                    result.status.message = defaultErrorMessage
                }
                result
            } catch (e: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<List<ListBalanceResponse>>
                // Every caught exception yields code "error", whichever branch sets the messages.
                model.status.code = "error"
                // For example, a SocketTimeoutException is neither of these types, so it gets the
                // default error text and returns without dispatching the connection event.
                if (e !is ConnectException && e !is UnknownHostException) {
                    // If the resource lookup gave null, the three messages get fixed fallback
                    // texts instead.
                    model.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    model.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    model.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    return@withContext model
                }
                // Connection failures are reported to the app before returning the error model.
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                // Only message is set on this path; englishMessage and localMessage keep whatever
                // the instantiated model holds.
                model.status.message = "Connection timeout"
                model
            }
        }
    }

    /**
     * Same flow and error handling as fetchBalances, but calls searchOrders with request and
     * returns a ListResponse model.
     */
    override suspend fun searchOrders(request: TransactionRequest): BaseResponseModel<ListResponse> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.searchOrders(request)
                val resultSuccess = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ListResponse>
                if (response.isSuccessful) {
                    return@withContext resultSuccess
                }
                // Same TypeToken technique, here targeting ListResponse.
                val type = object : TypeToken<BaseResponseModel<ListResponse>>() {}.type
                val result: BaseResponseModel<ListResponse> =
                    Gson().fromJson(response.errorBody()?.string(), type)
                // A blank parsed status message takes the default message.
                if (result.status.message.isBlank() && defaultErrorMessage != null) {
                    result.status.message = defaultErrorMessage
                }
                result
            } catch (e: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<ListResponse>
                model.status.code = "error"
                if (e !is ConnectException && e !is UnknownHostException) {
                    model.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    model.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    model.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    return@withContext model
                }
                // Connection failures are reported to the app before returning the error model.
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                model.status.message = "Connection timeout"
                model
            }
        }
    }
}
