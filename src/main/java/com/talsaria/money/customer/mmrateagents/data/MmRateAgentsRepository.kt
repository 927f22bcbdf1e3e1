/*
 * Wraps three order-API calls (fetch a rating by key, submit a rating, query order details) in
 * suspend functions that run on the IO dispatcher and turn failures into a BaseResponseModel whose
 * status describes the error. Each method takes the same path: on a successful HTTP response it
 * returns the body; otherwise it parses the error body with Gson into the same model type and
 * fills a blank message with the localized default error. When an exception is caught, it builds
 * the model through ExceptionLoggingInstantiator, sets the status code to "error" and picks a
 * message by exception type. All three methods share one OrderApi, which is built at construction.
 */
package com.talsaria.money.customer.mmrateagents.data

import android.content.Context
import app.api.order.OrderApi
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
import com.google.gson.reflect.TypeToken
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.OrderDetailsResponse
import app.rating.MMRateAgentsDetailRequest
import app.rating.MMRateAgentsRateRequest
import repository.RateAgentsRepository

class MmRateAgentsRepository @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseRepository(), RateAgentsRepository {

    /**
     * Declared before api so it is already set when api's initializer reads it; its only use here
     * is to build the token-refresh interceptor.
     */
    private val scope: HttpClient = ApiClient.createApiService()

    /**
     * Built once, eagerly, in the property initializer, so every request goes through the same
     * interceptor and base URL for the repository's lifetime.
     */
    private val api: OrderApi = run {
        val tokenRefreshInterceptor = TokenRefreshInterceptor(context, scope)

        // A null base URL from the provider falls back to the fixed local address instead of
        // failing construction.
        val baseUrl = BaseUrlProvider.getBaseUrl() ?: "http://localhost"
        NetworkResponseReader.fromJson(
            tokenRefreshInterceptor,
            baseUrl,
            OrderApi::class.java
        )
    }

    /**
     * Looks up a rating by key; see the overview for the shared success, error-body and exception
     * flow.
     */
    override suspend fun fetchRateByKey(key: String): BaseResponseModel<MMRateAgentsRateRequest> {
        // Resolved on the caller's thread before switching to IO. The null-safe checks below also
        // guard a null value.
        val defaultError = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = api.getRatingAgent(key)
                // A null success body is replaced by an empty model created by reflection, so the
                // success path returns a model rather than null.
                val body = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMRateAgentsRateRequest>)
                // Returns from the withContext lambda, skipping error-body parsing for 2xx
                // responses.
                if (response.isSuccessful) return@withContext body

                // Non-successful responses carry the model in the error body.
                val typeToken = object : TypeToken<BaseResponseModel<MMRateAgentsRateRequest>>() {}
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds the
                // nested MMRateAgentsRateRequest instead of an untyped map.
                val base = Gson().fromJson<BaseResponseModel<MMRateAgentsRateRequest>>(
                    response.errorBody()?.string(),
                    typeToken.type
                )
                // Overwrites only a blank server message, and only when the default is non-blank.
                // For example, "" with a default of "Network error" becomes "Network error", while
                // a server message "Invalid key" is kept.
                if (base.status.message.isBlank() && defaultError?.isBlank() == false) {
                    base.status.message = defaultError
                }
                base
            } catch (e: Exception) {
                // The exception is passed as both of the first two arguments, and the result is
                // cast to the typed model. This cast is unchecked at runtime because of erasure.
                val base = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<MMRateAgentsRateRequest>
                // Every caught exception gets this code, whichever branch below sets the messages.
                base.status.code = "error"
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        // Tells the app-wide listeners to show the connection error; no other
                        // branch dispatches an event.
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        base.status.message = "Connection timeout"
                    }

                    else -> {
                        // Any other exception fills all three message fields, each with its own
                        // literal used when the default string is null.
                        base.status.message = defaultError ?: "Have something error. Please try again later!"
                        base.status.englishMessage = defaultError ?: "Unknown Error"
                        base.status.localMessage = defaultError ?: "Unknown Error"
                    }
                }
                base
            }
        }
    }

    /**
     * Sends a rating and gets back the same model type that fetchRateByKey returns; error handling
     * mirrors it step for step.
     */
    override suspend fun submitRate(request: MMRateAgentsRateRequest): BaseResponseModel<MMRateAgentsRateRequest> {
        val defaultError = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = api.submitRatingAgent(request = request)
                val body = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMRateAgentsRateRequest>)

                if (response.isSuccessful) return@withContext body

                val typeToken = object : TypeToken<BaseResponseModel<MMRateAgentsRateRequest>>() {}
                val base = Gson().fromJson<BaseResponseModel<MMRateAgentsRateRequest>>(
                    response.errorBody()?.string(),
                    typeToken.type
                )
                if (base.status.message.isBlank() && defaultError?.isBlank() == false) {
                    base.status.message = defaultError
                }
                base
            } catch (e: Exception) {
                val base = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<MMRateAgentsRateRequest>
                base.status.code = "error"
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        base.status.message = "Connection timeout"
                    }

                    else -> {
                        base.status.message = defaultError ?: "Have something error. Please try again later!"
                        base.status.englishMessage = defaultError ?: "Unknown Error"
                        base.status.localMessage = defaultError ?: "Unknown Error"
                    }
                }
                base
            }
        }
    }

    /**
     * Searches order details, so the payload type is OrderDetailsResponse instead of the rating
     * request. The error handling is otherwise identical.
     */
    override suspend fun queryRate(
        request: MMRateAgentsDetailRequest
    ): BaseResponseModel<OrderDetailsResponse> {
        val defaultError = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = api.searchOrderDetails(request)
                val body = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<OrderDetailsResponse>)
                if (response.isSuccessful) return@withContext body

                // The token must name OrderDetailsResponse so that the parsed error body matches
                // this method's return type.
                val typeToken = object : TypeToken<BaseResponseModel<OrderDetailsResponse>>() {}
                val base = Gson().fromJson<BaseResponseModel<OrderDetailsResponse>>(
                    response.errorBody()?.string(),
                    typeToken.type
                )
                if (base.status.message.isBlank() && defaultError?.isBlank() == false) {
                    base.status.message = defaultError
                }
                base
            } catch (e: Exception) {
                val base = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<OrderDetailsResponse>
                // Same error marking as the other two methods, so callers can check the status
                // code the same way for all three calls.
                base.status.code = "error"
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        base.status.message = "Connection timeout"
                    }

                    else -> {
                        base.status.message = defaultError ?: "Have something error. Please try again later!"
                        base.status.englishMessage = defaultError ?: "Unknown Error"
                        base.status.localMessage = defaultError ?: "Unknown Error"
                    }
                }
                base
            }
        }
    }
}
