/*
 * Sends profile-update requests through a ProfileApi built once in init and turns every outcome
 * into a BaseResponseModel, so callers get a model instead of an exception. Each of the five
 * suspend methods follows the same path. It reads the default error string, switches to the IO
 * dispatcher and calls one endpoint. It then returns the body on success, the Gson-parsed error
 * body on an HTTP failure, or a model built in the catch block on any thrown Exception. Connection
 * and unknown-host failures also dispatch MainEvent.ShowConnectionError, and the scope and
 * profileApi fields are set once at construction and shared by all calls.
 */
package com.talsaria.money.customer.mmupdateyourprofile.data

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import app.config.BaseUrlProvider
import app.profile.ProfileApi
import app.model.profile.MMUpdateYourProfileSearchCustomerResponse
import app.model.profile.MMUpdateYourProfileUpdateResponse
import app.profile2.MMUpdateYourProfileTownshipRequest
import app.profile2.ProfileSearchRequest
import mm.profile.update.MMUpdateYourProfileCustomer
import profile.api.UpdateProfileApi
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import app.network.retrofit.ApiClient
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Hilt builds this with the application Context, which is used both to build the token-refresh
 * interceptor and to read the default error string on every call.
 */
class MMUpdateYourProfileRepositoryImpl @Inject constructor(
    @ApplicationContext val appContext: Context
) : UpdateProfileApi, BaseRepository() {

    /**
     * HTTP client from ApiClient; it must exist before profileApi because the interceptor in init
     * wraps it.
     */
    val scope: HttpClient

    /**
     * Endpoint interface that every method calls; it is assigned only in init, so all requests
     * share one instance.
     */
    val profileApi: ProfileApi

    init {
        // This assignment must come first, because the TokenRefreshInterceptor built below is
        // given this client.
        scope = ApiClient.createApiService()
        val clazz = ProfileApi::class.java
        // NetworkResponseReader.fromJson takes the interceptor, the base URL and the ProfileApi
        // class, and its result becomes profileApi; when BaseUrlProvider returns null, a fixed
        // local address is passed, so construction does not fail on a missing URL.
        profileApi = NetworkResponseReader.fromJson(
            TokenRefreshInterceptor(appContext, scope),
            BaseUrlProvider.getBaseUrl() ?: "http://localhost",
            clazz
        )
    }

    override suspend fun updateProfile(request: MMUpdateYourProfileCustomer): BaseResponseModel<MMUpdateYourProfileUpdateResponse> {
        // Read on the caller's thread before switching dispatchers and captured by the block, so
        // the HTTP-failure branch and the exception branch see the same string.
        val defaultErrorMessage = appContext.getString(R.string.network_string_default_error)
        // The network call and the reading of the error-body stream both run on the IO dispatcher;
        // the last expression of whichever branch runs becomes the return value.
        return withContext(Dispatchers.IO) {
            try {
                val response = profileApi.updateProfile(request)
                // When body() is null, a new BaseResponseModel made by its no-arg constructor is
                // used, so a successful response with no content still returns a non-null model.
                val responseModel = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMUpdateYourProfileUpdateResponse>
                // isSuccessful is true for HTTP codes 200 to 299; any other code takes the
                // error-body branch.
                if (response.isSuccessful) {
                    responseModel
                } else {
                    // The anonymous TypeToken subclass keeps the full generic type at runtime,
                    // so Gson can build the nested MMUpdateYourProfileUpdateResponse instead of a
                    // bare map.
                    val type = object : TypeToken<BaseResponseModel<MMUpdateYourProfileUpdateResponse>>() {}.type
                    // The error body is parsed with the same envelope type, so the server's status
                    // code and messages reach the caller; a malformed body makes Gson throw, and
                    // the catch below turns that into an error model.
                    Gson().fromJson<BaseResponseModel<MMUpdateYourProfileUpdateResponse>>(response.errorBody()?.string(), type).apply {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // no default message is applied to the parsed error
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception from the call, the cast or the parsing lands here;
                // ExceptionLoggingInstantiator is given the exception and the BaseResponseModel
                // class, and its result is cast to the method's return type before its status is
                // filled in.
                val responseModel: BaseResponseModel<MMUpdateYourProfileUpdateResponse> =
                    ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java) as BaseResponseModel<MMUpdateYourProfileUpdateResponse>
                responseModel.apply {
                    // Set for every caught exception, so callers can tell a locally built failure
                    // by this code.
                    status.code = "error"
                    // Example: with no network, an UnknownHostException gives code "error" and
                    // message "Connection timeout" and fires ShowConnectionError, while
                    // englishMessage and localMessage keep whatever the new instance held.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        // For every other exception, all three message fields get the resource
                        // string; the literal fallbacks apply only if defaultErrorMessage is null.
                        status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }

    /**
     * Fetches the province list with the same envelope and error handling as updateProfile.
     */
    override suspend fun getProvinces(): BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>> {
        val defaultErrorMessage = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = profileApi.getProvinces()
                // A successful response without a body returns a model from the no-arg
                // constructor, so the list field holds only what that constructor sets.
                val responseModel = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>>
                if (response.isSuccessful) {
                    responseModel
                } else {
                    // The TypeToken carries List<MMUpdateYourProfileProvinceResponse>, so Gson
                    // builds typed province elements from an error body instead of maps.
                    val type = object : TypeToken<BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>>>() {}.type
                    Gson().fromJson<BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>>>(response.errorBody()?.string(), type).apply {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // no default message is applied to the parsed error
                        }
                    }
                }
            } catch (e: Exception) {
                val responseModel: BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>> =
                    ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java) as BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>>
                responseModel.apply {
                    status.code = "error"
                    // The global event is dispatched inside each failing call, so several calls
                    // that fail at once each dispatch it.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }

    /**
     * Looks up townships for an NRC code through getTownshipsByNrcCode; nrcCode is passed through
     * unchanged, so an empty or unknown code reaches the server as it is, and the server's reply
     * decides the result.
     */
    override suspend fun getTownshipsByCode(nrcCode: String): BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>> {
        val defaultErrorMessage = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = profileApi.getTownshipsByNrcCode(nrcCode)
                val responseModel = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>
                if (response.isSuccessful) {
                    responseModel
                } else {
                    val type = object : TypeToken<BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>>() {}.type
                    Gson().fromJson<BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>>(response.errorBody()?.string(), type).apply {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // no default message is applied to the parsed error
                        }
                    }
                }
            } catch (e: Exception) {
                val responseModel: BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>> =
                    ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java) as BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>
                responseModel.apply {
                    // Only the status fields are written here; the payload stays as the
                    // instantiated model holds it.
                    status.code = "error"
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }

    /**
     * Returns the same township result type as getTownshipsByCode, but selected by a request
     * object sent to searchTownships; both methods use the same TypeToken and fallback handling,
     * so callers get the same result shape from either.
     */
    override suspend fun getTownshipsByRequest(request: MMUpdateYourProfileTownshipRequest): BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>> {
        val defaultErrorMessage = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = profileApi.searchTownships(request)
                val responseModel = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>
                if (response.isSuccessful) {
                    responseModel
                } else {
                    val type = object : TypeToken<BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>>() {}.type
                    Gson().fromJson<BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>>(response.errorBody()?.string(), type).apply {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // no default message is applied to the parsed error
                        }
                    }
                }
            } catch (e: Exception) {
                val responseModel: BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>> =
                    ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java) as BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>
                responseModel.apply {
                    // The catch branch here matches getTownshipsByCode's line for line, so code
                    // "error" marks a local failure from either township lookup.
                    status.code = "error"
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }

    /**
     * Searches for the customer's current profile through reportCustomers and returns a single
     * MMUpdateYourProfileSearchCustomerResponse in the envelope, not a list.
     */
    override suspend fun getProfile(request: ProfileSearchRequest): BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse> {
        val defaultErrorMessage = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = profileApi.reportCustomers(request)
                val responseModel = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse>
                if (response.isSuccessful) {
                    responseModel
                } else {
                    val type = object : TypeToken<BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse>>() {}.type
                    // A failed HTTP call returns the server's parsed status, not the resource
                    // string, because nothing in this branch changes the parsed model.
                    Gson().fromJson<BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse>>(response.errorBody()?.string(), type).apply {
                        if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // no default message is applied to the parsed error
                        }
                    }
                }
            } catch (e: Exception) {
                val responseModel: BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse> =
                    ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java) as BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse>
                responseModel.apply {
                    status.code = "error"
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        // Unlike the connection case, this branch overwrites englishMessage and
                        // localMessage too, so a screen showing either field gets the resource
                        // text.
                        status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }
}
