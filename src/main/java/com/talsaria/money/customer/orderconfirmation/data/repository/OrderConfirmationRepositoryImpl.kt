/*
 * Calls OrderConfirmationApi and turns each result into a BaseResponseModel rather than letting
 * exceptions leave the method. The init block builds the API around a TokenRefreshInterceptor that
 * holds the application context and an HTTP client, so each request made through api passes
 * through that interceptor. Each suspend call here reads the default error string, moves to
 * Dispatchers.IO and then takes one of three paths: it returns the body on success, parses the
 * error body with Gson on an HTTP failure, or builds a model with status code "error" when an
 * exception is thrown. The execute methods instead pass their arguments and this repository to
 * continuation objects and invoke them at once.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import android.content.Context
import api.OrderConfirmationApi
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.PaymentPinValidationModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import domain.OrderConfirmationRepository
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.retrofit.ApiClient
import com.google.gson.reflect.TypeToken
import app.model.payment.ApplyDiscountCodeRequest
import app.model.payment.ExecuteOrderRequest
import app.model.payment.PaymentRequest

/**
 * Covers the casts from raw BaseResponseModel instances to the generic types each method returns.
 */
@Suppress("UNCHECKED_CAST")
class OrderConfirmationRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : BaseRepository(), OrderConfirmationRepository {

    /**
     * Created once per repository and passed to the token refresh interceptor in init; no method
     * here uses it directly.
     */
    private val sessionStore: HttpClient = ApiClient.createApiService()

    /**
     * Assigned exactly once, in init, and used by all the network calls below.
     */
    val api: OrderConfirmationApi

    init {
        val tokenRefreshInterceptor = TokenRefreshInterceptor(context, sessionStore)
        api = NetworkResponseReader.fromJson(tokenRefreshInterceptor, BaseUrlProvider.getBaseUrl() ?: "http://localhost", OrderConfirmationApi::class.java)
    }

    override suspend fun getOrderDetail(
        orderId: String,
        rsaPublicKey: String?
    ): BaseResponseModel<OrderDetailResponse> {
        // Read before switching to Dispatchers.IO; it supplies the message for blank error bodies
        // and for exceptions other than connection failures.
        val defaultError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // This call and the later errorBody().string() read both run inside the IO
                // context.
                val response = api.getOrderDetail(orderId, rsaPublicKey)
                // A null body is replaced by an instance created by reflection, which needs a
                // public no-argument constructor on BaseResponseModel.
                val responseBody = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OrderDetailResponse>

                // Only a successful HTTP status returns the body; any other status is answered
                // from the parsed error body.
                if (response.isSuccessful) {
                    responseBody
                } else {
                    // The anonymous TypeToken keeps the generic argument, so Gson builds data as
                    // OrderDetailResponse instead of a generic map.
                    val errorModel: BaseResponseModel<OrderDetailResponse> =
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            object : TypeToken<BaseResponseModel<OrderDetailResponse>>() {}.type
                        )
                    // A blank message in the error body takes the default message.
                    if (errorModel.status.message.isBlank() && defaultError != null) {
                        errorModel.status.message = defaultError
                    }
                    errorModel
                }
            } catch (throwable: Exception) {
                // An exception also yields a model, so callers check status.code instead of
                // catching. For example, with no network the call throws UnknownHostException and
                // the result has code "error" and message "Connection timeout".
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(
                    throwable, throwable, BaseResponseModel::class.java
                ) as BaseResponseModel<OrderDetailResponse>
                // Set in both exception branches, so callers can tell a failure that never
                // produced a server response by this code.
                model.status.code = "error"
                if (throwable is ConnectException || throwable is UnknownHostException) {
                    // Only connection failures post this event, and this branch sets only message,
                    // leaving englishMessage and localMessage as they were created.
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    // Other exceptions fill all three message fields with the default error, or
                    // with the literal fallbacks when it is null.
                    model.status.message = defaultError ?: "Have something error. Please try again later!"
                    model.status.englishMessage = defaultError ?: "Unknown Error"
                    model.status.localMessage = defaultError ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * Same path as getOrderDetail, with the result typed as BaseResponseModel<Any> and the
     * transaction id as the only argument.
     */
    override suspend fun checkTransaction(id: String): BaseResponseModel<Any> {
        val defaultError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.checkTransaction(id)
                val responseBody = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>

                if (response.isSuccessful) {
                    responseBody
                } else {
                    val errorModel: BaseResponseModel<Any> =
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            object : TypeToken<BaseResponseModel<Any>>() {}.type
                        )
                    // A blank message in the error body takes the default message.
                    if (errorModel.status.message.isBlank() && defaultError != null) {
                        errorModel.status.message = defaultError
                    }
                    errorModel
                }
            } catch (throwable: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(
                    throwable, throwable, BaseResponseModel::class.java
                ) as BaseResponseModel<Any>
                model.status.code = "error"
                if (throwable is ConnectException || throwable is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = defaultError ?: "Have something error. Please try again later!"
                    model.status.englishMessage = defaultError ?: "Unknown Error"
                    model.status.localMessage = defaultError ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * Delegates straight to confirmPaymentFlow with the same request object.
     */
    override fun validatePinAsFlow(request: PaymentPinValidationModel) = confirmPaymentFlow(request)

    /**
     * Each execute method builds a continuation from the default error message, this repository
     * and its own arguments, then invokes it immediately; the return type is whatever that
     * invocation yields.
     */
    suspend fun executeRequest(request: ApplyDiscountCodeRequest, defaultErrorMessage: String?) =
        ExecuteRequestContinuation(defaultErrorMessage, this, request)()

    suspend fun executeBillPaymentOrder(orderId: String, request: ExecuteOrderRequest, defaultErrorMessage: String?) =
        ConfirmOrderContinuation(defaultErrorMessage, this, orderId, request)()

    suspend fun executeCashInOrder(orderId: String, request: PaymentRequest, defaultErrorMessage: String?) =
        UpdateOrderContinuation(defaultErrorMessage, this, orderId, request)()

    suspend fun executeOrder(orderId: String, request: ExecuteOrderRequest, defaultErrorMessage: String?) =
        CancelOrderContinuation(defaultErrorMessage, this, orderId, request)()

    /**
     * Unlike the other calls, this one leaves a blank error message as parsed. Every exception,
     * connection failures included, gets the default message without posting a connection event or
     * setting englishMessage and localMessage.
     */
    override suspend fun cancelCashoutCode(code: String): BaseResponseModel<Any> {
        val defaultError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.cancelCashoutCode(code)
                if (response.isSuccessful) {
                    // The reflective fallback is built only on success here, since the body is
                    // read inside this branch.
                    response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                } else {
                    // CancelOrderResponseType supplies the generic target type to Gson in place of
                    // an inline TypeToken.
                    Gson().fromJson(response.errorBody()?.string(), CancelOrderResponseType().type)
                }
            } catch (throwable: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(
                    throwable, throwable, BaseResponseModel::class.java
                ) as BaseResponseModel<Any>
                model.status.code = "error"
                model.status.message = defaultError ?: "Have something error. Please try again later!"
                model
            }
        }
    }

    /**
     * Same success, error-body and exception handling as checkTransaction, sending the transaction
     * id and order request through api.submitPayment.
     */
    override suspend fun submitPayment(
        transactionId: String,
        request: ExecuteOrderRequest
    ): BaseResponseModel<Any> {
        val defaultError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // The request object goes to the API as given; nothing here checks or changes it.
                val response = api.submitPayment(transactionId, request)
                val responseBody = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>

                if (response.isSuccessful) {
                    responseBody
                } else {
                    val errorModel: BaseResponseModel<Any> =
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            object : TypeToken<BaseResponseModel<Any>>() {}.type
                        )
                    // A blank message in the error body takes the default message.
                    if (errorModel.status.message.isBlank() && defaultError != null) {
                        // Only a blank message is replaced; a non-blank server message is kept, so
                        // a server text like "Insufficient balance" reaches the caller unchanged.
                        errorModel.status.message = defaultError
                    }
                    errorModel
                }
            } catch (throwable: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(
                    throwable, throwable, BaseResponseModel::class.java
                ) as BaseResponseModel<Any>
                model.status.code = "error"
                if (throwable is ConnectException || throwable is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    model.status.message = defaultError ?: "Have something error. Please try again later!"
                    model.status.englishMessage = defaultError ?: "Unknown Error"
                    model.status.localMessage = defaultError ?: "Unknown Error"
                }
                model
            }
        }
    }

    /**
     * Mirrors submitPayment step for step, differing only in calling api.confirmPayment.
     */
    override suspend fun confirmPayment(
        transactionId: String,
        request: ExecuteOrderRequest
    ): BaseResponseModel<Any> {
        val defaultError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.confirmPayment(transactionId, request)
                val responseBody = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>

                if (response.isSuccessful) {
                    responseBody
                } else {
                    val errorModel: BaseResponseModel<Any> =
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            object : TypeToken<BaseResponseModel<Any>>() {}.type
                        )
                    // A blank message in the error body takes the default message.
                    if (errorModel.status.message.isBlank() && defaultError != null) {
                        errorModel.status.message = defaultError
                    }
                    errorModel
                }
            } catch (throwable: Exception) {
                val model = ExceptionLoggingInstantiator.instantiateOrRecord(
                    throwable, throwable, BaseResponseModel::class.java
                ) as BaseResponseModel<Any>
                // As in the other methods, this code marks a locally built failure rather than a
                // status sent by the server.
                model.status.code = "error"
                if (throwable is ConnectException || throwable is UnknownHostException) {
                    // A ConnectException, such as a refused connection, takes this branch as well
                    // as UnknownHostException.
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    model.status.message = "Connection timeout"
                } else {
                    // Because defaultError is normally present, all three fields usually hold the
                    // same localized string after this branch.
                    model.status.message = defaultError ?: "Have something error. Please try again later!"
                    model.status.englishMessage = defaultError ?: "Unknown Error"
                    model.status.localMessage = defaultError ?: "Unknown Error"
                }
                model
            }
        }
    }
}
