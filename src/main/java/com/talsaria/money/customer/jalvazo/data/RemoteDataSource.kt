/*
 * Sends four order requests (create a top-up order, fetch an order, execute an order, load the
 * services menu) and returns each outcome as a BaseResponseModel. It does not pass on exceptions
 * raised by the call. All four methods share one apiService built at construction and follow the
 * same path: read a default error text from resources, switch to Dispatchers.IO, call the service,
 * then return the body, a model parsed from the error body, or a model built in the catch block.
 * Connection failures also dispatch a ShowConnectionError event.
 */
package com.talsaria.money.customer.jalvazo.data

import android.content.Context
import base.BaseRepository
import orderapi.OrderApi as OrderApiService
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.jalvazo.data.network.response.ExecuteOrderResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.request.model.CreateOrderRequest
import app.request.model.ExecuteOrderRequest
import app.request.model.ServiceMenuRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import app.mmservice.CreateOrderResponse
import app.mmservice.ServicesMenuResponse
import api2.OrderApi
import app.config.BaseUrlProvider
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import db.HttpClient

/**
 * Holds the application Context, which the token interceptor and the default error string lookups
 * both need.
 */
class RemoteDataSource @Inject constructor(
    @ApplicationContext val context: Context
) : BaseRepository(), OrderApi {

    /**
     * Created once per instance and handed to the interceptor below, so all calls from this object
     * share it.
     */
    val scope = HttpClient.createApiService()
    /**
     * If BaseUrlProvider returns null, the service is still built against the localhost fallback,
     * so construction does not fail.
     */
    val apiService = NetworkResponseReader.fromJson(
        TokenRefreshInterceptor(context, scope),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        OrderApiService::class.java
    )

    /**
     * Sends the request through createTopUpOrder. The method name and the service call name
     * differ.
     */
    override suspend fun submitOrder(request: CreateOrderRequest): BaseResponseModel<CreateOrderResponse> {
        // Resolved before the IO switch so the same text feeds both the error-body branch and the
        // catch branch.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)

        // The blocking network call and body reads run on the IO dispatcher, so callers may invoke
        // this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val res = apiService.createTopUpOrder(request)
                // When the body is null, a BaseResponseModel is created by reflection, which needs
                // a public no-argument constructor. The cast is unchecked, so the generic type is
                // not verified here.
                var response = res.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CreateOrderResponse>
                // A 2xx status returns the body (or the empty model) as is, with no message
                // fallback applied.
                if (res.isSuccessful) {
                    return@withContext response
                } else {
                    val gson = Gson()
                    // The anonymous TypeToken keeps the generic argument at runtime so Gson can
                    // fill the typed payload, not just a raw map.
                    val type = object : TypeToken<BaseResponseModel<CreateOrderResponse>>() {}.type
                    // This replaces the empty model from above. A parse failure throws inside the
                    // try and so ends in the catch block below.
                    response = gson.fromJson(res.errorBody()?.string(), type)

                    // a blank message falls back to the default error text
                    if (response.status.message.isBlank() && defaultErrorMessage != null) response.status.message = defaultErrorMessage
                }
                // Reached only on the non-2xx path. For example, a 400 whose parsed status message
                // is blank returns that model with the resource default as its message.
                return@withContext response
            } catch (exception: Exception) {
                // The exception is passed twice, and the result is cast to the caller's typed
                // model. The cast is unchecked.
                val response = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CreateOrderResponse>
                // Every exception path marks the status code as "error", whichever branch sets the
                // messages.
                response.status.code = "error"

                when(exception) {
                    is ConnectException,
                    is UnknownHostException -> {
                        // Only connection-type failures raise the global event. Other exceptions
                        // just return the model.
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        // Only the message is set here. The English and local message fields keep
                        // whatever the instantiated model already held.
                        response.status.message = "Connection timeout"
                    }
                    else -> {
                        // Each of the three text fields falls back to a literal only when the
                        // resource lookup gave null.
                        response.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        response.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        response.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                return@withContext response
            }
        }
    }

    /**
     * Same flow as submitOrder with an untyped payload, so callers must cast the data themselves.
     */
    override suspend fun getOrder(orderId: String): BaseResponseModel<Any> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val res = apiService.getOrder(orderId)
                // The reflective fallback again needs a no-argument constructor on
                // BaseResponseModel.
                var response = res.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                if (res.isSuccessful) {
                    return@withContext response
                } else {
                    val gson = Gson()
                    val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
                    // With Any as the type argument, Gson decodes the payload into generic maps
                    // and lists.
                    response = gson.fromJson(res.errorBody()?.string(), type)

                    // a blank message falls back to the default error text
                    if (response.status.message.isBlank() && defaultErrorMessage != null) response.status.message = defaultErrorMessage
                }
                return@withContext response
            } catch (exception: Exception) {
                // The catch path mirrors submitOrder: status code "error", then messages chosen by
                // exception type.
                val response = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<Any>
                response.status.code = "error"

                when(exception) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        response.status.message = "Connection timeout"
                    }
                    else -> {
                        response.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        response.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        response.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                return@withContext response
            }
        }
    }

    /**
     * Passes both the order id and the request body to the service and returns the typed execution
     * result.
     */
    override suspend fun executeOrder(
        orderId: String,
        request: ExecuteOrderRequest
    ): BaseResponseModel<ExecuteOrderResponse> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                // Both arguments are forwarded unchanged. An empty orderId is not checked here and
                // goes to the server as given.
                val res = apiService.executeOrder(orderId, request)
                var response = res.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ExecuteOrderResponse>
                if (res.isSuccessful) {
                    return@withContext response
                } else {
                    val gson = Gson()
                    val type = object : TypeToken<BaseResponseModel<ExecuteOrderResponse>>() {}.type
                    // Parsed against ExecuteOrderResponse so a non-2xx reply keeps the same shape
                    // as a success.
                    response = gson.fromJson(res.errorBody()?.string(), type)

                    // a blank message falls back to the default error text
                    if (response.status.message.isBlank() && defaultErrorMessage != null) response.status.message = defaultErrorMessage
                }
                return@withContext response
            } catch (exception: Exception) {
                // Builds the fallback model exactly as in the other methods.
                val response = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<ExecuteOrderResponse>
                response.status.code = "error"

                when(exception) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        response.status.message = "Connection timeout"
                    }
                    else -> {
                        response.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        response.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        response.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                return@withContext response
            }
        }
    }

    /**
     * Last of the four identical wrappers. It differs only in the service call and payload type.
     */
    override suspend fun getServiceMenu(request: ServiceMenuRequest): BaseResponseModel<ServicesMenuResponse> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                // The request goes to getServiceMenu unchanged.
                val res = apiService.getServiceMenu(request)
                var response = res.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ServicesMenuResponse>
                if (res.isSuccessful) {
                    return@withContext response
                } else {
                    val gson = Gson()
                    val type = object : TypeToken<BaseResponseModel<ServicesMenuResponse>>() {}.type
                    // The error body is read as a string here, which consumes it.
                    response = gson.fromJson(res.errorBody()?.string(), type)

                    // a blank message falls back to the default error text
                    if (response.status.message.isBlank() && defaultErrorMessage != null) response.status.message = defaultErrorMessage
                }
                return@withContext response
            } catch (exception: Exception) {
                // The exception result is cast to the menu-typed model for the caller.
                val response = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<ServicesMenuResponse>
                response.status.code = "error"

                when(exception) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        // The event fires on each connection failure, so parallel calls can
                        // dispatch it more than once.
                        response.status.message = "Connection timeout"
                    }
                    else -> {
                        response.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        response.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        response.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                // Always returns a model from the catch block, so callers check the status code
                // rather than catching exceptions.
                return@withContext response
            }
        }
    }

}
