/*
 * Runs the ObvaTor request on the IO dispatcher and hands callers a BaseResponseModel on both
 * success and failure, rethrowing only coroutine cancellation. Successful bodies are returned as
 * they are, error bodies are parsed with Gson, and caught exceptions become a model whose status
 * code is "error". The api field is built once, when the repository is constructed, from the HTTP
 * client wrapped in a token refresh interceptor.
 */
package com.talsaria.money.android.obvator.data

import android.content.Context
import app.config.BaseUrlProvider
import app.network.retrofit.ApiClient
import app.nearby.model.ObvaTorRequest
import api3.ObvaTorApi
import base.BaseRepository
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import dorneren.ObvaTorResponse
import data.NearbyAgentsRepository
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException

class NearbyAgentRepository @Inject constructor(
    @ApplicationContext val context: Context
) : BaseRepository(), NearbyAgentsRepository {

    val scope: HttpClient = ApiClient.createApiService()

    /**
     * When the base URL provider yields null, the literal localhost URL is passed instead.
     */
    val api: ObvaTorApi = NetworkResponseReader.fromJson(
        TokenRefreshInterceptor(context, scope),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        ObvaTorApi::class.java
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchObvaTor(request: ObvaTorRequest): BaseResponseModel<ObvaTorResponse> {
        // Resolved once, before switching threads, so both the error-body branch and the exception
        // branch share the same localized fallback text.
        val default: String? = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.fetchObvaTor(request)
                // A successful response without a body gets an empty model built through its
                // no-argument constructor. If that reflection fails, the exception falls into the
                // catch below.
                val body = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ObvaTorResponse>
                if (response.isSuccessful) {
                    return@withContext body
                } else {
                    // The anonymous subclass keeps the full generic type, so Gson parses the error
                    // body as BaseResponseModel<ObvaTorResponse> rather than an erased raw type.
                    val type = object : TypeToken<BaseResponseModel<ObvaTorResponse>>() {}.type
                    val gson = Gson()
                    val errorModel: BaseResponseModel<ObvaTorResponse> =
                        gson.fromJson(response.errorBody()?.string(), type)
                    // A server error that arrives with a blank message gets the localized default,
                    // so callers always have text to show.
                    if (errorModel.status.message.isBlank() && default != null) errorModel.status.message = default
                    return@withContext errorModel
                }
            } catch (e: Exception) {
                // Rethrown so that cancelling the calling coroutine is not turned into an error
                // model.
                if (e is CancellationException) throw e
                val result = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<ObvaTorResponse>
                result.status.code = "error"
                // Connection and DNS failures raise an app-wide connection-error event and get a
                // fixed message. Any other exception fills all three message fields with the
                // default.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    result.status.message = "Connection timeout"
                } else {
                    result.status.message =
                        default ?: "Have something error. Please try again later!"
                    result.status.englishMessage = default ?: "Unknown Error"
                    result.status.localMessage = default ?: "Unknown Error"
                }
                return@withContext result
            }
        }
    }
}
