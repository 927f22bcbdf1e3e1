package com.talsaria.money.customer.base.data

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.ServiceFactory
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BillPaymentOrderResponse
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import api.model.ExecuteOrderRequest
import app.network.retrofit.ApiClient
import app.network.retrofit.PaymentApi
import com.google.gson.reflect.TypeToken

/**
 * Wraps PaymentApi calls for the customer app. The suspend methods never throw ordinary
 * exceptions: HTTP errors and client-side failures both come back as BaseResponseModel, with the
 * failure described in status.
 */
class CustomerDataRepository @Inject constructor(
    @ApplicationContext val context: Context
) : BaseRepository(), BillPaymentRepository {

    /**
     * The same client is handed to TokenRefreshInterceptor, so token refresh and API calls share
     * it.
     */
    val httpClient: HttpClient = ApiClient.createApiService()

    // Falls back to a local placeholder when no base URL is configured
    val api: PaymentApi = ServiceFactory.create(
        TokenRefreshInterceptor(context, httpClient),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        PaymentApi::class.java
    )

    /**
     * Cold flow: each collection sends a new request and emits exactly one response. No RSA public
     * key is sent from this path.
     */
    override fun getOrderFlow(orderId: Int): Flow<*>? = flow {
        emit(getOrderDetail(orderId.toString(), null))
    }

    override suspend fun getServiceDetail(serviceId: Int?): BaseResponseModel<ServiceDetailResponse> {
        // Resolved on the caller's thread before switching to IO. It is used by both the
        // HTTP-error and exception paths.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        // The blocking network call and error-body read run on the IO dispatcher, so callers may
        // invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getServiceDetail(serviceId)
                // A missing body, such as an empty success response, falls back to a reflectively
                // built model. This needs a no-argument constructor; if construction fails, the
                // exception goes to the catch block. The fallback is returned only on success.
                val res = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<ServiceDetailResponse>)
                if (response.isSuccessful) {
                    return@withContext res
                } else {
                    // Gson returns null for a null or empty error body, and assigning that to this
                    // non-null type throws a NullPointerException. The catch below then turns it
                    // into the generic "error" response.
                    val errorResponse: BaseResponseModel<ServiceDetailResponse> = Gson().fromJson(
                        response.errorBody()?.string(),
                        object : TypeToken<BaseResponseModel<ServiceDetailResponse>>() {}.type
                    )
                    // A non-blank server message is kept. The resource text replaces it only when
                    // the server sent a blank message and the resource itself is non-blank.
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                // The cast assumes the instantiator hands back a BaseResponseModel. Every
                // exception path then fills in the status itself rather than relying on the
                // instance's defaults.
                val errorResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<ServiceDetailResponse>
                // Every exception path reports code "error", whatever the cause.
                errorResponse.status.code = "error"
                // Connection and DNS failures also raise a global ShowConnectionError event. Only
                // status.message is set here, so englishMessage and localMessage stay as the
                // instance left them.
                if (ex is ConnectException || ex is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                } else {
                    errorResponse.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorResponse.status.englishMessage =
                        defaultErrorMessage ?: "Unknown Error"
                    errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext errorResponse
            }
        }
    }

    override fun getBalanceFlow(paymentMethodId: Int): Flow<*>? = flow {
        emit(getBalances())
    }

    override fun getServiceFlow(serviceId: String): Flow<*>? = getServiceFlowWith(serviceId, null)

    override fun getServiceFlowWith(serviceId: String, request: ExecuteOrderRequest?): Flow<*>? = flow {
        // A non-numeric id becomes null rather than failing. For example, "42" requests service
        // 42, while "abc" requests getServiceDetail(null).
        emit(getServiceDetail(serviceId.toIntOrNull()))
    }

    override fun getServiceFlowById(serviceId: Int?): Flow<*>? = flow {
        emit(getServiceDetail(serviceId))
    }

    override fun getCategoriesFlow(): Flow<*>? = getSubCategoriesFlow(0)

    fun getSubCategoriesFlow(typeId: Int): Flow<*>? = flow {
        // Same endpoint as getProvidersFlow; includeProvider = false selects sub-categories.
        emit(getCategories(typeId, false))
    }

    fun getProvidersFlow(typeId: Int): Flow<*>? = flow {
        // includeProvider = true asks the same subtype endpoint to include providers.
        emit(getCategories(typeId, true))
    }

    override suspend fun getCategories(
        typeId: Int,
        includeProvider: Boolean
    ): BaseResponseModel<List<BaseCategoryResponse>> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getTransactionSubtypes(typeId, includeProvider)
                val res = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<BaseCategoryResponse>>)
                if (response.isSuccessful) {
                    return@withContext res
                } else {
                    val errorResponse: BaseResponseModel<List<BaseCategoryResponse>> =
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            object : TypeToken<BaseResponseModel<List<BaseCategoryResponse>>>() {}.type
                        )
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val errorResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<List<BaseCategoryResponse>>
                errorResponse.status.code = "error"
                if (ex is ConnectException || ex is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                } else {
                    errorResponse.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorResponse.status.englishMessage =
                        defaultErrorMessage ?: "Unknown Error"
                    errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext errorResponse
            }
        }
    }

    override suspend fun getOrderDetail(
        orderId: String,
        rsaPublicKey: String?
    ): BaseResponseModel<OrderDetailResponse> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getOrderDetail(orderId, rsaPublicKey)
                val res = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<OrderDetailResponse>)
                if (response.isSuccessful) {
                    return@withContext res
                } else {
                    val errorResponse: BaseResponseModel<OrderDetailResponse> = Gson().fromJson(
                        response.errorBody()?.string(),
                        object : TypeToken<BaseResponseModel<OrderDetailResponse>>() {}.type
                    )
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val errorResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<OrderDetailResponse>
                errorResponse.status.code = "error"
                if (ex is ConnectException || ex is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                } else {
                    errorResponse.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorResponse.status.englishMessage =
                        defaultErrorMessage ?: "Unknown Error"
                    errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext errorResponse
            }
        }
    }

    override suspend fun getBalances(): BaseResponseModel<List<DataBalance>> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // Balances are always requested for the "customer" owner type.
                val response = api.getBalances("customer")
                val res = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<DataBalance>>)
                if (response.isSuccessful) {
                    return@withContext res
                } else {
                    val errorResponse: BaseResponseModel<List<DataBalance>> = Gson().fromJson(
                        response.errorBody()?.string(),
                        object : TypeToken<BaseResponseModel<List<DataBalance>>>() {}.type
                    )
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val errorResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<List<DataBalance>>
                errorResponse.status.code = "error"
                if (ex is ConnectException || ex is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                } else {
                    errorResponse.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorResponse.status.englishMessage =
                        defaultErrorMessage ?: "Unknown Error"
                    errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext errorResponse
            }
        }
    }

    /**
     * Each call sends a new create-order request. Nothing here retries, so a failed or timed-out
     * call is reported once through the error paths.
     */
    override suspend fun payBill(request: BillPayInfoRequest): BaseResponseModel<BillPaymentOrderResponse> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.createBillPayOrder(request)
                val res = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<BillPaymentOrderResponse>)
                if (response.isSuccessful) {
                    return@withContext res
                } else {
                    val errorResponse: BaseResponseModel<BillPaymentOrderResponse> =
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            object :
                                TypeToken<BaseResponseModel<BillPaymentOrderResponse>>() {}.type
                        )
                    if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorResponse.status.message = defaultErrorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val errorResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<BillPaymentOrderResponse>
                errorResponse.status.code = "error"
                if (ex is ConnectException || ex is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                } else {
                    errorResponse.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorResponse.status.englishMessage =
                        defaultErrorMessage ?: "Unknown Error"
                    errorResponse.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext errorResponse
            }
        }
    }
}
