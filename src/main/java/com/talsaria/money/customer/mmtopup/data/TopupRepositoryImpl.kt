/*
 * Wraps the remote TopupService calls for creating a top-up order, executing it, loading the
 * service menu and reading one order, and hands every result back as a BaseResponseModel. The api
 * client is built once in init from a TokenRefreshInterceptor over the cache client and the
 * configured base URL, and all four suspend methods then share it. Each method reads the default
 * error text, switches to Dispatchers.IO and returns the body of a 2xx reply. On any other status
 * it parses the error body with Gson. Exceptions thrown by the call become an error-status model,
 * and an unreachable host also dispatches a connection-error event.
 */
package com.talsaria.money.customer.mmtopup.data

import android.content.Context
import app.config.BaseUrlProvider
import app.mmservice2.CreateOrderResponse
import app.mmservice2.ServicesMenuResponse
import app.model.order2.CreateOrderRequest
import app.model.order2.ExecuteOrderRequest
import app.model.order2.ServiceMenuRequest
import app.network.retrofit.ApiClient
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmtopup.data.network.response.ExecuteOrderResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import raldaza.TopupService

/**
 * Topup Repository Implementation
 * 
 * Implements TopupRepository interface using the TopupService API client.
 */
internal class TopupRepositoryImpl @Inject constructor (
    @ApplicationContext private val context: Context,
) : BaseRepository(),
        TopupRepository {

    /**
     * Created at construction and passed to the TokenRefreshInterceptor in init; the request
     * methods never use it directly.
     */
    private val cache: HttpClient = ApiClient.createApiService()
    private val api:TopupService

    init {
        val refreshInterceptor = TokenRefreshInterceptor(context, cache)
        api = NetworkResponseReader.fromJson(refreshInterceptor, BaseUrlProvider.getBaseUrl()?:"http://localhost",  TopupService::class.java)
    }

    /**
     * Creates a top-up order. The default error text is read from resources before the thread
     * switch, so it is ready for any failure model built below.
     */
    override suspend fun requestTopup(request: CreateOrderRequest): BaseResponseModel<CreateOrderResponse> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        // The network call and the blocking read of the error body run on the IO dispatcher, off
        // the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val resultCreateOrder = api.createTopupOrder(createOrderRequest = request)
                // A reply without a body, such as any non-2xx or a 204, falls back to an empty
                // model built by reflection. That needs a no-argument constructor, and if it fails
                // the catch branch takes over.
                var body = resultCreateOrder.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<CreateOrderResponse>)
                // isSuccessful covers HTTP 200 to 299, and only then is this body or fallback
                // returned unchanged.
                if (resultCreateOrder.isSuccessful) {
                    return@withContext body
                }

                // The TypeToken keeps the generic argument, so Gson parses the nested payload as
                // CreateOrderResponse.
                val requestResultTypeToken: Type = object : TypeToken<BaseResponseModel<CreateOrderResponse>>() {}.type
                val gson = Gson()
                // The server's error JSON replaces the fallback, so a non-2xx reply keeps the
                // server's own status. With no error body, fromJson returns null, and the status
                // read on the next line throws into the catch branch.
                body = gson.fromJson(resultCreateOrder.errorBody()?.string(), requestResultTypeToken)

                if (body.status.message.isNullOrBlank() && defaultErrorMessage.isNullOrBlank().not()) {
                    // Blank error messages are left unchanged
                }
                return@withContext body
            } catch (e: Exception) {
                // Any exception from the call, the reflective fallback or the parsing ends here.
                // The model comes from ExceptionLoggingInstantiator, and its status is overwritten
                // below.
                var body = ExceptionLoggingInstantiator.instantiateOrRecord(e, e,
                        BaseResponseModel::class.java) as BaseResponseModel<CreateOrderResponse>
                // On this path the code is always the literal "error", whatever the exception.
                body.status.code = "error"
                // Only these two types count as a lost connection. They dispatch
                // ShowConnectionError and set only message, so englishMessage and localMessage
                // stay as the instantiator left them. A SocketTimeoutException is not one of them
                // and gets the resource text.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    body.status.message = "Connection timeout"
                } else {
                    body.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                    body.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    body.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext body
            }
        }
    }
    
    /**
     * Executes the order named by orderId through the same flow as requestTopup: IO dispatcher,
     * body on 2xx, Gson-parsed error body otherwise, and an error model on exception.
     */
    override suspend fun executeOrder(orderId: String, request: ExecuteOrderRequest): BaseResponseModel<ExecuteOrderResponse> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val resultExecuteOrder = api.executeOrder(orderId = orderId, executeOrderRequest = request)
                // A missing body gives a reflectively built empty model, and a failure there is
                // caught below.
                var body = resultExecuteOrder.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<ExecuteOrderResponse>)
                if (resultExecuteOrder.isSuccessful) {
                    return@withContext body
                }

                val executeOrderResultTypeToken: Type = object : TypeToken<BaseResponseModel<ExecuteOrderResponse>>() {}.type
                val gson = Gson()
                // The error body is parsed as BaseResponseModel<ExecuteOrderResponse>. A null
                // result fails on the status read below and is handled in the catch branch.
                body = gson.fromJson(resultExecuteOrder.errorBody()?.string(), executeOrderResultTypeToken)

                if (body.status.message.isNullOrBlank() && defaultErrorMessage.isNullOrBlank().not()) {
                    // Blank error messages are left unchanged
                }
                return@withContext body
            } catch (e: Exception) {
                var body = ExceptionLoggingInstantiator.instantiateOrRecord(e, e,
                        BaseResponseModel::class.java) as BaseResponseModel<ExecuteOrderResponse>
                body.status.code = "error"
                // Connection loss gets the fixed "Connection timeout" message. Every other
                // exception gets the resource default in all three message fields.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    body.status.message = "Connection timeout"
                } else {
                    body.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                    body.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    body.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext body
            }
        }
    }

    /**
     * Loads the services menu for the given request, following the same success, error-body and
     * exception steps as the other methods.
     */
    override suspend fun getServiceMenu(request: ServiceMenuRequest): BaseResponseModel<ServicesMenuResponse> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val resultServiceMenu = api.getServiceMenu(serviceMenuRequest = request)
                var body = resultServiceMenu.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<ServicesMenuResponse>)
                // A 2xx reply returns either the parsed body or the empty reflective model.
                if (resultServiceMenu.isSuccessful) {
                    return@withContext body
                }

                val serviceMenuResultTypeToken: Type = object : TypeToken<BaseResponseModel<ServicesMenuResponse>>() {}.type
                val gson = Gson()
                body = gson.fromJson(resultServiceMenu.errorBody()?.string(), serviceMenuResultTypeToken)

                if (body.status.message.isNullOrBlank() && defaultErrorMessage.isNullOrBlank().not()) {
                    // Blank error messages are left unchanged
                }
                return@withContext body
            } catch (e: Exception) {
                // The failure model is built the same way as in requestTopup, so callers can tell
                // failures apart only by the "error" code and the messages.
                var body = ExceptionLoggingInstantiator.instantiateOrRecord(e, e,
                        BaseResponseModel::class.java) as BaseResponseModel<ServicesMenuResponse>
                body.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    body.status.message = "Connection timeout"
                } else {
                    body.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                    body.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    body.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext body
            }
        }
    }

    /**
     * Reads one order by id. The payload is typed Any, so on the error path Gson fills the nested
     * data with maps, lists, strings, numbers or booleans rather than a typed class.
     */
    override suspend fun getOrderDetail(orderId: String): BaseResponseModel<Any> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val resultOrderDetail = api.getOrder(orderId = orderId)
                var body = resultOrderDetail.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)
                if (resultOrderDetail.isSuccessful) {
                    return@withContext body
                }

                val getOrderResultTypeToken: Type = object : TypeToken<BaseResponseModel<Any>>() {}.type
                val gson = Gson()
                // With Any as the type argument, whatever JSON the error body holds under the
                // payload is accepted without a typed mapping.
                body = gson.fromJson(resultOrderDetail.errorBody()?.string(), getOrderResultTypeToken)

                if (body.status.message.isNullOrBlank() && defaultErrorMessage.isNullOrBlank().not()) {
                    // Blank error messages are left unchanged
                }
                return@withContext body
            } catch (e: Exception) {
                var body = ExceptionLoggingInstantiator.instantiateOrRecord(e, e,
                        BaseResponseModel::class.java) as BaseResponseModel<Any>
                // As in the other methods, the status code is forced to "error" before the
                // messages are chosen by exception type.
                body.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    body.status.message = "Connection timeout"
                } else {
                    body.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                    body.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    body.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                // The returned model never carries order data on this path, only the filled-in
                // status.
                return@withContext body
            }
        }
    }
}
