/*
 * Fetches nearby agent data through an API service that is set up once, when the repository is
 * constructed, using a session client wrapped in a token refresh interceptor and a base URL that
 * falls back to localhost. fetchObvaTor makes the call on the IO dispatcher and returns a
 * BaseResponseModel in each handled case. A successful response returns its body. An HTTP failure
 * returns its error body, parsed with Gson. A thrown exception returns a model whose status code
 * is "error".
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.data

import android.content.Context
import api.nearby.NearbyShopsApi
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import app.config.BaseUrlProvider
import app.network.retrofit.ApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import dorneren.ObvaTorResponse
import request.ObvaTorRequest
import java.net.ConnectException
import java.net.UnknownHostException
import datasource.NearbyAgentsDataSource
import com.google.gson.reflect.TypeToken

class ObvaTorRepository @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseRepository(), NearbyAgentsDataSource {

    val sessionStore: HttpClient = ApiClient.createApiService()
    private val api: NearbyShopsApi = NetworkResponseReader.fromJson(
        TokenRefreshInterceptor(context, sessionStore),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        NearbyShopsApi::class.java
    )

    override suspend fun fetchObvaTor(
        request: ObvaTorRequest
    ): BaseResponseModel<ObvaTorResponse> {
        // The default message is read once and used in two places: to fill a blank message in a
        // parsed error, and as the message for exceptions other than connection failures.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = api.getNearbyShops(request)

                // A null body is replaced by an empty model created by reflection, so a successful
                // empty response returns an empty model rather than null; this needs a no-argument
                // constructor.
                @Suppress("UNCHECKED_CAST")
                val body = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ObvaTorResponse>

                // Success depends only on the raw HTTP status, so for example a 200 response with
                // no body still takes this branch.
                if (response.raw().isSuccessful) {
                    body
                } else {
                    // Error responses are parsed from the raw error body
                    val type = object : TypeToken<BaseResponseModel<ObvaTorResponse?>>() {}.type
                    val customError = Gson().fromJson<BaseResponseModel<ObvaTorResponse>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // Only a blank message is replaced, so an error body with status message "" or
                    // "  " gets the default text. If the error body is missing, Gson returns null
                    // and the dereference throws into the catch block below.
                    if (customError.status.message.isBlank() && defaultErrorMessage != null) {
                        customError.status.message = defaultErrorMessage
                    }

                    customError
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that coroutine cancellation still propagates instead
                // of becoming an error model.
                if (e is CancellationException) throw e
                // Any other exception, including a parse failure, becomes an error model with
                // status code "error" instead of reaching the caller.
                ExceptionLoggingInstantiator.instantiateOrRecord<BaseResponseModel<ObvaTorResponse>>(
                    e,
                    e,
                    BaseResponseModel::class.java
                ).apply {
                    status.code = "error"
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            // A connection failure also raises a global event for the UI, and its
                            // message is fixed text rather than a localized string.
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        }
                        else -> {
                            // All three message fields use the localized default, and fall back to
                            // fixed English text only when that string is null.
                            status.message = defaultErrorMessage
                                ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage
                                ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage
                                ?: "Unknown Error"
                        }
                    }
                }
            }
        }
    }
}
