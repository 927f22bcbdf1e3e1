/*
 * Turns remittance endpoint calls into BaseResponseModel results for the CustomerApi contract, so
 * callers read a status instead of catching errors. Both fields are built once per instance: a
 * service from ApiClient goes into a TokenRefreshInterceptor, and NetworkResponseReader combines
 * that interceptor, a base URL and RemittanceApi into apiService. Each of the three methods runs
 * one apiService call on Dispatchers.IO and follows the same path. A successful response returns
 * its body, an HTTP error has its error body parsed with Gson, and any exception becomes a model
 * with status code "error" and a connection or default message.
 */
package com.talsaria.money.customer.mminternationalremittance.data

import android.content.Context
import app.api.customer.CustomerApi
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.retrofit.ApiClient
import remittance.RemittanceApi
import app.interbank.request.IRCreateOrderRequest
import app.interbank.request.IRPreOrderRequest
import app.interbank.request.ServiceMenuRequest
import responses.AccountItem
import responses.LimitResponse
import responses.ProfileResponse

/**
 * Hilt injects the application context, which is used both for the error string resource and for
 * the token interceptor.
 */
class RemittanceRemoteDataSource @Inject constructor (
    @ApplicationContext private val context: Context
) : BaseRepository(), CustomerApi {

    /**
     * Used here only as the second argument of the TokenRefreshInterceptor below.
     */
    private val database = ApiClient.createApiService()

    private val apiService = NetworkResponseReader.fromJson(
        TokenRefreshInterceptor(context, database),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        RemittanceApi::class.java
    )

    override suspend fun createOrder(
        request: IRCreateOrderRequest
    ): BaseResponseModel<ProfileResponse> {
        // Resolved before the context switch; the same text fills blank HTTP error messages and
        // the messages for exceptions that are not connection failures.
        val errorString = context.getString(R.string.network_string_default_error)

        // The IO dispatcher keeps the blocking errorBody().string() read off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.createOrder(request)
                // A successful response with no body yields a reflected empty instance, which
                // needs a public no-arg constructor; without one, newInstance throws and the catch
                // block builds the result instead.
                val responseValue = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    // The cast is unchecked because generics are erased, so a body holding the
                    // wrong data type is not detected here.
                    responseValue as BaseResponseModel<ProfileResponse>
                } else {
                    // The anonymous TypeToken keeps the full generic type, so Gson parses the
                    // nested ProfileResponse rather than a plain map.
                    val responseType =
                        object : TypeToken<BaseResponseModel<ProfileResponse>>() {}.type
                    // Gson returns null for a null or empty error body; casting that null to the
                    // non-null type throws, and the catch block then produces the result.
                    val responseError = Gson().fromJson(
                        response.errorBody()?.string(),
                        responseType
                    ) as BaseResponseModel<ProfileResponse>

                    // Example: an HTTP 400 whose body carries a blank status message is returned
                    // with the resource string as its message, and its other status fields stay
                    // unchanged.
                    if (responseError.status.message.isBlank()) {
                        responseError.status.message = errorString ?: "Have something error. Please try again later!"
                    }

                    responseError
                }
            } catch (e: Exception) {
                // recordException receives the exception twice plus BaseResponseModel's class, and
                // it supplies the model that the steps below fill in.
                val responseValue = ExceptionLoggingInstantiator.recordException(
                    e,
                    e,
                    BaseResponseModel::class.java
                )

                // Every caught exception ends with status code "error", including a failed parse
                // or cast in the try block.
                responseValue.status.code = "error"

                // Refused connections and unresolved hosts also dispatch ShowConnectionError and
                // get only the fixed "Connection timeout" message; their englishMessage and
                // localMessage stay as recordException left them.
                if (e is ConnectException || e is UnknownHostException) {

                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                    responseValue.status.message = "Connection timeout"
                } else {

                    // Any other exception gets the resource string in all three message fields.
                    responseValue.status.message =
                        errorString ?: "Have something error. Please try again later!"
                    responseValue.status.englishMessage = errorString ?: "Unknown Error"
                    responseValue.status.localMessage = errorString ?: "Unknown Error"
                }

                responseValue as BaseResponseModel<ProfileResponse>
            }
        }
    }

    /**
     * Uses the same success, error-body and exception handling as createOrder, here for the
     * pre-order call.
     */
    override suspend fun getAccounts(request: IRPreOrderRequest): BaseResponseModel<List<AccountItem>> {
        val errorString = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                // Sends the IRPreOrderRequest through apiService.createPreOrder, and the body is
                // read as a list of AccountItem.
                val response = apiService.createPreOrder(request)
                val responseValue = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    responseValue as BaseResponseModel<List<AccountItem>>
                } else {
                    // The TypeToken carries the element type, so the list items in the error body
                    // are parsed as AccountItem rather than as maps.
                    val responseType =
                        object : TypeToken<BaseResponseModel<List<AccountItem>>>() {}.type
                    val responseError = Gson().fromJson(
                        response.errorBody()?.string(),
                        responseType
                    ) as BaseResponseModel<List<AccountItem>>

                    if (responseError.status.message.isBlank()) {
                        responseError.status.message = errorString ?: "Have something error. Please try again later!"
                    }

                    responseError
                }
            } catch (e: Exception) {
                val responseValue = ExceptionLoggingInstantiator.recordException(
                    e,
                    e,
                    BaseResponseModel::class.java
                )

                responseValue.status.code = "error"

                // The same connection versus other exception split as in createOrder decides the
                // messages and the ShowConnectionError event.
                if (e is ConnectException || e is UnknownHostException) {

                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                    responseValue.status.message = "Connection timeout"
                } else {

                    responseValue.status.message =
                        errorString ?: "Have something error. Please try again later!"
                    responseValue.status.englishMessage = errorString ?: "Unknown Error"
                    responseValue.status.localMessage = errorString ?: "Unknown Error"
                }

                responseValue as BaseResponseModel<List<AccountItem>>
            }
        }
    }

    /**
     * Uses the same success, error-body and exception handling as createOrder, here for the service
     * search call.
     */
    override suspend fun getLimits(request: ServiceMenuRequest): BaseResponseModel<LimitResponse> {
        val errorString = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                // Sends the ServiceMenuRequest through apiService.searchServices, and the body is
                // read as a LimitResponse.
                val response = apiService.searchServices(request)
                val responseValue = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    responseValue as BaseResponseModel<LimitResponse>
                } else {
                    val responseType =
                        object : TypeToken<BaseResponseModel<LimitResponse>>() {}.type
                    val responseError = Gson().fromJson(
                        response.errorBody()?.string(),
                        responseType
                    ) as BaseResponseModel<LimitResponse>

                    if (responseError.status.message.isBlank()) {
                        responseError.status.message = errorString ?: "Have something error. Please try again later!"
                    }

                    responseError
                }
            } catch (e: Exception) {
                val responseValue = ExceptionLoggingInstantiator.recordException(
                    e,
                    e,
                    BaseResponseModel::class.java
                )

                responseValue.status.code = "error"

                if (e is ConnectException || e is UnknownHostException) {

                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                    responseValue.status.message = "Connection timeout"
                } else {

                    responseValue.status.message =
                        errorString ?: "Have something error. Please try again later!"
                    responseValue.status.englishMessage = errorString ?: "Unknown Error"
                    responseValue.status.localMessage = errorString ?: "Unknown Error"
                }

                // The unchecked cast only restores the declared type; nothing in this block sets
                // the data field.
                responseValue as BaseResponseModel<LimitResponse>
            }
        }
    }
}
