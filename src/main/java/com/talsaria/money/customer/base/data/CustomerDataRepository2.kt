/*
 * Serves bill payment, balance, category, order, cashout-code and service-detail data from a
 * single PaymentApi instance. That instance is built once, when the object is first accessed, over
 * a TokenRefreshInterceptor. Every suspend method follows the same path: it runs the call on
 * Dispatchers.IO and returns the body on a 2xx response. On a non-2xx response it parses the error
 * body with Gson into the same model type. For any Exception it returns a model made by
 * ExceptionLoggingInstantiator, with code "error" and fallback messages, so callers read the
 * outcome from status fields instead of catching. The flow-returning methods forward to a
 * CustomerDataRepository that is created fresh on every call from appContext. The api initializer
 * reads appContext, so BaseApplication.getInstance() must already return the application before
 * anything touches this object.
 */
package com.talsaria.money.customer.base.data

import android.content.Context
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BillPaymentOrderResponse
import com.talsaria.money.customer.constant.model.response.CashoutCodeDetailResponse
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.BaseUrlProvider
import app.config.ConfigPreferences
import api.model.ExecuteOrderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.network.retrofit.ApiClient
import app.network.retrofit.PaymentApi
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

/**
 * As a Kotlin object, the initializers below run once, on first access, and the resulting api and
 * its interceptor are shared by every caller for the life of the process.
 */
object CustomerDataRepository2 : BaseRepository(), BillPaymentRepository {
    /**
     * This service is not called directly here; it is handed to the TokenRefreshInterceptor as the
     * client that interceptor works with.
     */
    private val authProvider = ApiClient.createApiService()
    /**
     * The base URL is read once, at initialization, so a later change in BaseUrlProvider does not
     * reach this api. If the provider returns null, requests go to the localhost fallback.
     */
    private val api: PaymentApi = NetworkResponseReader.fromJson(
        TokenRefreshInterceptor(
            appContext,
            authProvider,
        ),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        PaymentApi::class.java,
    )

    /**
     * The flows come from the injectable CustomerDataRepository; this object adds the direct calls.
     */
    override fun getServiceFlow(serviceId: String) = CustomerDataRepository(appContext).getServiceFlow(serviceId)

    /**
     * This method sets the template that getCashoutCodeDetails, getCategories, getOrderDetail,
     * getBalances and payBill repeat line for line. Only the api call and the generic type differ
     * between them, so a change to error handling has to be made in all six places.
     */
    override suspend fun getServiceDetail(
        serviceId: Int?,
    ): BaseResponseModel<ServiceDetailResponse> {
        // The string is read before the switch to the IO dispatcher. The same value serves as the
        // fallback in both the non-2xx branch and the exception branch below.
        val errorMessage: String? = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // A nullable serviceId is passed through unchanged; how the api encodes null is
                // decided by PaymentApi.
                val response = api.getServiceDetail(serviceId)
                // A 2xx response with an empty body becomes a default-constructed model. The
                // caller then receives whatever status that constructor sets, not a null.
                val body = response.body() ?: BaseResponseModel<ServiceDetailResponse>()
                // isSuccessful is true only for HTTP codes 200 to 299. Any other code, such as 401
                // or 500, takes the error-body path.
                if (!response.isSuccessful) {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the full generic type at runtime.
                    // Without it, Gson would not know to build ServiceDetailResponse inside the
                    // model.
                    val type =
                        object : TypeToken<BaseResponseModel<ServiceDetailResponse>>() {}.type
                    // Gson returns null for a missing error body, and the non-null declared type
                    // then throws here. A malformed body makes Gson throw. Either way control
                    // moves to the catch block, so an unreadable error still yields a model.
                    val errorResponse: BaseResponseModel<ServiceDetailResponse> = gson.fromJson(
                        response.errorBody()?.string(),
                        type,
                    )
                    // A message the server provides is kept as is; only a blank one is replaced.
                    // For example, an error body whose status message is "" comes back carrying
                    // the default error string.
                    if (errorResponse.status.message.isBlank()) {
                        errorResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                    }
                    errorResponse
                } else {
                    body
                }
            } catch (e: Exception) {
                // The class literal is raw, so the generic argument cannot be checked and the cast
                // is unchecked. The exception is passed to the instantiator in both of its first
                // two positions.
                @Suppress("UNCHECKED_CAST")
                val model = ExceptionLoggingInstantiator.create(
                    e,
                    e,
                    BaseResponseModel::class.java,
                ) as BaseResponseModel<ServiceDetailResponse>
                // Setting code to "error" is what marks exception results, as opposed to server
                // results, which keep the code parsed from the response.
                model.status.code = "error"
                // Only refused connections and failed host lookups take this branch. It raises the
                // app-wide ShowConnectionError event and sets message alone, leaving
                // englishMessage and localMessage as the instantiator left them.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = errorMessage
                        ?: "Have something error. Please try again later!"
                    model.status.englishMessage = errorMessage ?: "Unknown Error"
                    model.status.localMessage = errorMessage ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * Each call creates a new CustomerDataRepository, so nothing is shared between flows obtained
     * through this object.
     */
    override fun getCategoriesFlow() = CustomerDataRepository(appContext).getCategoriesFlow()

    override fun getBalanceFlow(typeId: Int) = CustomerDataRepository(appContext).getBalanceFlow(typeId)

    override fun getOrderFlow(typeId: Int) = CustomerDataRepository(appContext).getOrderFlow(typeId)

    /**
     * Unlike its neighbours, this method is not an interface override, so it can be reached only
     * through this object directly. It takes no arguments, and its result type wraps a list.
     */
    suspend fun getCashoutCodeDetails(): BaseResponseModel<List<CashoutCodeDetailResponse>> {
        val errorMessage: String? = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getCashoutCodes()
                // On a 2xx response with no body, the default model's data is whatever that
                // constructor sets, which is not necessarily an empty list.
                val body = response.body() ?: BaseResponseModel<List<CashoutCodeDetailResponse>>()
                if (!response.isSuccessful) {
                    val gson = Gson()
                    val type =
                        object :
                            TypeToken<BaseResponseModel<List<CashoutCodeDetailResponse>>>() {}.type
                    val errorResponse: BaseResponseModel<List<CashoutCodeDetailResponse>> =
                        gson.fromJson(response.errorBody()?.string(), type)
                    if (errorResponse.status.message.isBlank()) {
                        errorResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                    }
                    errorResponse
                } else {
                    body
                }
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                val model = ExceptionLoggingInstantiator.create(
                    e,
                    e,
                    BaseResponseModel::class.java,
                ) as BaseResponseModel<List<CashoutCodeDetailResponse>>
                model.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = errorMessage
                        ?: "Have something error. Please try again later!"
                    model.status.englishMessage = errorMessage ?: "Unknown Error"
                    model.status.localMessage = errorMessage ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * typeId and includeProvider go straight to the transaction-subtypes endpoint; this method
     * adds no filtering or mapping of the categories returned.
     */
    override suspend fun getCategories(
        typeId: Int,
        includeProvider: Boolean,
    ): BaseResponseModel<List<BaseCategoryResponse>> {
        val errorMessage: String? = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getTransactionSubtypes(typeId, includeProvider)

                val body = response.body() ?: BaseResponseModel<List<BaseCategoryResponse>>()
                if (!response.isSuccessful) {
                    val gson = Gson()
                    val type =
                        object : TypeToken<BaseResponseModel<List<BaseCategoryResponse>>>() {}.type
                    val errorResponse: BaseResponseModel<List<BaseCategoryResponse>> = gson.fromJson(
                        response.errorBody()?.string(),
                        type,
                    )
                    // Same rule as in getServiceDetail: a server message survives and a blank one
                    // becomes the resource string.
                    if (errorResponse.status.message.isBlank()) {
                        errorResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                    }
                    errorResponse
                } else {
                    body
                }
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                val model = ExceptionLoggingInstantiator.create(
                    e,
                    e,
                    BaseResponseModel::class.java,
                ) as BaseResponseModel<List<BaseCategoryResponse>>
                // The catch branch of every method takes the same fields in the same order: code
                // first, then the message fields, which depend on the exception type.
                model.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = errorMessage
                        ?: "Have something error. Please try again later!"
                    model.status.englishMessage = errorMessage ?: "Unknown Error"
                    model.status.localMessage = errorMessage ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * rsaPublicKey is nullable and is forwarded unchanged alongside orderId. Any use of the key is
     * left to the server and to whatever reads OrderDetailResponse.
     */
    override suspend fun getOrderDetail(
        orderId: String,
        rsaPublicKey: String?,
    ): BaseResponseModel<OrderDetailResponse> {
        val errorMessage: String? = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getOrderDetail(orderId, rsaPublicKey)
                val body = response.body() ?: BaseResponseModel<OrderDetailResponse>()
                if (!response.isSuccessful) {
                    val gson = Gson()
                    val type =
                        object : TypeToken<BaseResponseModel<OrderDetailResponse>>() {}.type
                    val errorResponse: BaseResponseModel<OrderDetailResponse> = gson.fromJson(
                        response.errorBody()?.string(),
                        type,
                    )
                    if (errorResponse.status.message.isBlank()) {
                        errorResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                    }
                    errorResponse
                } else {
                    body
                }
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                val model = ExceptionLoggingInstantiator.create(
                    e,
                    e,
                    BaseResponseModel::class.java,
                ) as BaseResponseModel<OrderDetailResponse>
                model.status.code = "error"
                // A connection failure here raises the same global event as the other methods.
                // Several calls failing together can therefore dispatch ShowConnectionError
                // several times.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = errorMessage
                        ?: "Have something error. Please try again later!"
                    model.status.englishMessage = errorMessage ?: "Unknown Error"
                    model.status.localMessage = errorMessage ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * Balances are requested with the fixed argument "customer", so this repository never asks for
     * balances of any other party.
     */
    override suspend fun getBalances(): BaseResponseModel<List<DataBalance>> {
        val errorMessage: String? = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val gson2 = ConfigPreferences.gson
                val response =
                    api.getBalances("customer")
                val body = response.body() ?: BaseResponseModel<List<DataBalance>>()
                if (!response.isSuccessful) {
                    val gson = Gson()
                    val type =
                        object : TypeToken<BaseResponseModel<List<DataBalance>>>() {}.type
                    val errorResponse: BaseResponseModel<List<DataBalance>> = gson.fromJson(
                        response.errorBody()?.string(),
                        type,
                    )
                    if (errorResponse.status.message.isBlank()) {
                        errorResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                    }
                    errorResponse
                } else {
                    body
                }
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                val model = ExceptionLoggingInstantiator.create(
                    e,
                    e,
                    BaseResponseModel::class.java,
                ) as BaseResponseModel<List<DataBalance>>
                model.status.code = "error"
                // As elsewhere, a connection failure fills only message, so screens that read
                // englishMessage or localMessage see the instantiator's values for this case.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = errorMessage
                        ?: "Have something error. Please try again later!"
                    model.status.englishMessage = errorMessage ?: "Unknown Error"
                    model.status.localMessage = errorMessage ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * The request object is sent as given. The result carries the created bill-pay order on
     * success, or a status explaining the failure.
     */
    override suspend fun payBill(
        request: BillPayInfoRequest,
    ): BaseResponseModel<BillPaymentOrderResponse> {
        val errorMessage: String? = appContext.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // An exception raised after this call has begun is still turned into an error
                // model. The returned status therefore describes how the client saw the exchange,
                // not whether the server created an order.
                val response = api.createBillPayOrder(request)
                val body = response.body() ?: BaseResponseModel<BillPaymentOrderResponse>()
                if (!response.isSuccessful) {
                    val gson = Gson()
                    val type =
                        object : TypeToken<BaseResponseModel<BillPaymentOrderResponse>>() {}.type
                    val errorResponse: BaseResponseModel<BillPaymentOrderResponse> = gson.fromJson(
                        response.errorBody()?.string(),
                        type,
                    )
                    // A server rejection that comes with a readable message reaches the caller
                    // unchanged; only a blank message is swapped for the default text.
                    if (errorResponse.status.message.isBlank()) {
                        errorResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                    }
                    errorResponse
                } else {
                    body
                }
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                val model = ExceptionLoggingInstantiator.create(
                    e,
                    e,
                    BaseResponseModel::class.java,
                ) as BaseResponseModel<BillPaymentOrderResponse>
                model.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = errorMessage
                        ?: "Have something error. Please try again later!"
                    model.status.englishMessage = errorMessage ?: "Unknown Error"
                    model.status.localMessage = errorMessage ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * request may be null and is passed along as is; the returned flow belongs to the fresh
     * CustomerDataRepository.
     */
    override fun getServiceFlowWith(
        serviceId: String,
        request: ExecuteOrderRequest?,
    ) = CustomerDataRepository(appContext).getServiceFlowWith(serviceId, request)

    /**
     * This variant looks a service up by a nullable Int, while getServiceFlow takes a String id;
     * both forward to a new CustomerDataRepository.
     */
    override fun getServiceFlowById(
        serviceId: Int?,
    ) = CustomerDataRepository(appContext).getServiceFlowById(serviceId)

    /**
     * The getter fetches the application instance on every read rather than caching it. Both the
     * api initializer and each method's error string depend on it.
     */
    val appContext: Context
        get() = BaseApplication.getInstance()
}
