/*
 * Singleton repository that sends requests through one shared service object and turns every
 * outcome into a BaseResponseModel. The Flow-returning methods build cold flows that run the
 * request only when collected and then emit one model. The suspend methods run the request on
 * Dispatchers.IO and return the model directly. In the request methods written out here, a 2xx
 * response yields its body, a non-2xx response is parsed from its error body with Gson, and an
 * exception becomes a model with status code "error". The service object and the context lookup
 * are created when the object is first touched, so BaseApplication.instance must already be set by
 * then.
 */
package com.talsaria.money.customer.base.data

import android.content.Context
import app.network.retrofit.ApiClient
import app.network.retrofit.ConfigApi
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.AddressResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.BaseUrlProvider
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import base.BaseRepository

/**
 * As an object it has one instance per process, so requestConfig and api are built once and shared
 * by every caller and every flow collection.
 */
object ApiServiceProvider: BaseRepository(), InputInfoRepository {

    /**
     * Built once here and handed to TokenRefreshInterceptor, which constructs the api below.
     */
    private val requestConfig =
        ApiClient.createApiService()

    // Falls back to localhost when no base URL is configured
    val api =
        NetworkResponseReader.fromJson(
            TokenRefreshInterceptor(getAppContext(), requestConfig),
            BaseUrlProvider.getBaseUrl() ?: "http://localhost",
            ConfigApi::class.java
        )

    /**
     * A flow built here does not hit the network until it is collected, and each new collection
     * repeats the request.
     */
    override fun getListFlow(): Flow<*> {
        // Resolved when getListFlow is called, not when the flow is collected, so the string comes
        // from the caller's thread even if the flow is never collected.
        val defaultError = getAppContext().getString(R.string.network_string_default_error)
        return flow<BaseResponseModel<*>> {
            val result = try {
                val response = api.getNRCList()
                // When a successful response has no body, a blank model is created by reflection,
                // which needs BaseResponseModel to have a no-argument constructor. This line also
                // runs on error responses, but its value is used only on success.
                val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    resultSuccess
                } else {
                    // An anonymous TypeToken subclass keeps the generic type at runtime so Gson
                    // can target it. The wildcard means the payload is not tied to a concrete
                    // class.
                    val type = object : TypeToken<BaseResponseModel<*>>() {}.type
                    val errorResult: BaseResponseModel<*> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    errorResult
                }
            } catch (e: Exception) {
                // Reached for failures inside the try block, including network errors and Gson
                // parse errors. Fields of the returned model's status are then overwritten below.
                ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ).apply {
                    status.code = "error"
                    // Example: with no route to the host an UnknownHostException is thrown, the
                    // connection-error event is dispatched once, and only message is set to
                    // "Connection timeout". englishMessage and localMessage keep whatever the
                    // instantiated model held.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        // Any other exception sets all three message fields to the localized
                        // default string.
                        status.message = defaultError ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultError ?: "Unknown Error"
                        status.localMessage = defaultError ?: "Unknown Error"
                    }
                }
            }
            // Emission sits outside the try, so an exception thrown by the downstream collector is
            // not caught and turned into an error model.
            emit(result)
        }
    }

    /**
     * Same request-and-fallback pattern as getListFlow. The thirteen arguments go to
     * getTransactionConfiguration in exactly this order, so reordering either list changes which
     * query value each argument fills.
     */
    override fun getInputInfoFlow(
        serviceID: Int?,
        language: String,
        providerId: Int?,
        drTransactionType: Int?,
        senderUserId: Int?,
        senderUserType: String?,
        receiverUserId: Int?,
        receiverUserType: String?,
        orderId: String?,
        favoriteId: String?,
        beneficiaryId: String?,
        paymentCode: String?,
        amount: String?
    ): Flow<*> {
        // Evaluated eagerly, before the flow is returned, as in the other flow builders.
        val defaultError = getAppContext().getString(R.string.network_string_default_error)
        return flow<BaseResponseModel<*>> {
            val result = try {
                val response = api.getTransactionConfiguration(
                    serviceID,
                    language,
                    providerId,
                    drTransactionType,
                    senderUserId,
                    senderUserType,
                    receiverUserId,
                    receiverUserType,
                    orderId,
                    favoriteId,
                    beneficiaryId,
                    paymentCode,
                    amount
                )
                // Falls back to a reflected blank model on a bodiless success, as in getListFlow.
                val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    resultSuccess
                } else {
                    // Unlike the wildcard token used elsewhere, this parses the error body with
                    // the concrete InputInfoResponse payload type.
                    val type = InputInfoResponseType().type
                    val errorResult: BaseResponseModel<InputInfoResponse> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    errorResult
                }
            } catch (e: Exception) {
                // Builds the fallback model on any exception. The status fields are then set
                // below, following the same connection-versus-other rule as getListFlow.
                ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ).apply {
                    status.code = "error"
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.message = defaultError ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultError ?: "Unknown Error"
                        status.localMessage = defaultError ?: "Unknown Error"
                    }
                }
            }
            // Emitted outside the try, so collector failures propagate to the caller.
            emit(result)
        }

    }

    /**
     * Fetches a category list by key and numeric value, handling success, error body and exception
     * in the same way as getListFlow.
     */
    override fun getCategoryFlow(categoryKey: String, categoryValue: Int): Flow<*> {
        // Looked up at call time, outside the flow.
        val defaultError = getAppContext().getString(R.string.network_string_default_error)
        return flow<BaseResponseModel<*>> {
            val result = try {
                // Both arguments are passed straight through with no validation.
                val response = api.getCategoryConfigList(categoryKey, categoryValue)
                val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    resultSuccess
                } else {
                    val type = object : TypeToken<BaseResponseModel<*>>() {}.type
                    val errorResult: BaseResponseModel<*> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    errorResult
                }
            } catch (e: Exception) {
                ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ).apply {
                    status.code = "error"
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.message = defaultError ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultError ?: "Unknown Error"
                        status.localMessage = defaultError ?: "Unknown Error"
                    }
                }
            }
            emit(result)
        }
    }

    /**
     * Unlike the methods above, the default error string here is looked up inside the flow, so it
     * is resolved at collection time and then passed with api to emitNrcConfig.
     */
    override fun getMMNrcConfig() = flow {
        emitNrcConfig(getAppContext().getString(R.string.network_string_default_error), api)
    }

    /**
     * Looks up one category detail by id, using the same three-way result handling as getListFlow.
     */
    override fun getDetailFlow(categoryDetailId: String): Flow<*> {
        val defaultError = getAppContext().getString(R.string.network_string_default_error)
        return flow<BaseResponseModel<*>> {
            val result = try {
                val response = api.getCategoryByDetailId(categoryDetailId)
                val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    resultSuccess
                } else {
                    val type = object : TypeToken<BaseResponseModel<*>>() {}.type
                    val errorResult: BaseResponseModel<*> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    errorResult
                }
            } catch (e: Exception) {
                // Failures here are reported on the model's status rather than thrown.
                ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ).apply {
                    status.code = "error"
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.message = "Connection timeout"
                    } else {
                        status.message = defaultError ?: "Have something error. Please try again later!"
                        status.englishMessage = defaultError ?: "Unknown Error"
                        status.localMessage = defaultError ?: "Unknown Error"
                    }
                }
            }
            emit(result)
        }
    }

    /**
     * Needed for the casts from the raw BaseResponseModel to the typed model on both the success
     * and the exception paths.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getInputInfo(
        serviceID: Int?,
        language: String,
        providerId: Int?,
        drTransactionType: Int?,
        senderUserId: Int?,
        senderUserType: String?,
        receiverUserId: Int?,
        receiverUserType: String?,
        orderId: String?,
        favoriteId: String?,
        beneficiaryId: String?,
        paymentCode: String?,
        amount: String?
    ): BaseResponseModel<InputInfoResponse> {
        // Resolved on the caller's context before the switch to IO.
        val defaultError = getAppContext().getString(R.string.network_string_default_error)

        // Runs the request and the JSON parsing on the IO dispatcher and returns the model to the
        // caller's context.
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getTransactionConfiguration(
                    serviceID,
                    language,
                    providerId,
                    drTransactionType,
                    senderUserId,
                    senderUserType,
                    receiverUserId,
                    receiverUserType,
                    orderId,
                    favoriteId,
                    beneficiaryId,
                    paymentCode,
                    amount
                )
                // A bodiless success returns a reflected blank model.
                val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    // The cast is unchecked, so a payload of another type is not detected here. It
                    // fails only when the data is later read as InputInfoResponse.
                    return@withContext resultSuccess as BaseResponseModel<InputInfoResponse>
                }
                // Non-2xx responses carry the model in the error body
                val type = InputInfoResponseType().type
                val result: BaseResponseModel<InputInfoResponse> =
                    Gson().fromJson(response.errorBody()?.string(), type)
                // Only the error-body path fills in a blank message. Example: an error body whose
                // status message is empty or only spaces comes back carrying the localized default
                // message instead.
                if (result.status.message.isBlank() && defaultError != null) {
                    result.status.message = defaultError
                }
                result
            } catch (e: Exception) {
                // The instantiated model is cast to the typed form so that the method's return
                // type is satisfied.
                val errorResponse = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<InputInfoResponse>
                errorResponse.apply {
                    status.code = "error"
                    // The connection-error event is dispatched from the IO dispatcher thread.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.apply {
                            message = "Connection timeout"
                        }
                    } else {
                        // For any other exception all three message fields get the default text.
                        status.apply {
                            message =
                                defaultError ?: "Have something error. Please try again later!"
                            englishMessage = defaultError ?: "Unknown Error"
                            localMessage = defaultError ?: "Unknown Error"
                        }
                    }
                }
            }
        }
    }

    /**
     * Not part of InputInfoRepository. It fetches address children under parentAddressId, with
     * page and size passed through unchanged, and otherwise mirrors getInputInfo step for step.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAddresses(
        parentAddressId: String?,
        page: Int?,
        size: Int?
    ): BaseResponseModel<AddressResponse> {
        val defaultError = getAppContext().getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = api.getAddressChildren(parentAddressId, page, size)
                // Evaluated before the success check, but used only for 2xx responses.
                val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                if (response.isSuccessful) {
                    // Unchecked cast to the address payload type, under the same caveat as in
                    // getInputInfo.
                    return@withContext resultSuccess as BaseResponseModel<AddressResponse>
                }
                // Non-2xx responses carry the model in the error body
                val type = AddressResponseType().type
                val result: BaseResponseModel<AddressResponse> =
                    Gson().fromJson(response.errorBody()?.string(), type)
                // A blank message on a parsed error body is replaced by the default string, as in
                // getInputInfo.
                if (result.status.message.isBlank() && defaultError != null) {
                    result.status.message = defaultError
                }
                result
            } catch (e: Exception) {
                // Exceptions yield a typed error model rather than propagating to the caller.
                val errorResponse = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<AddressResponse>
                errorResponse.apply {
                    status.code = "error"
                    // Connection and DNS failures dispatch the event and set only message.
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        status.apply {
                            message = "Connection timeout"
                        }
                    } else {
                        status.apply {
                            message =
                                defaultError ?: "Have something error. Please try again later!"
                            englishMessage = defaultError ?: "Unknown Error"
                            localMessage = defaultError ?: "Unknown Error"
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes this repository, the default error string resolved at call time, and the category and
     * language to ProfileInputConfigFlow, and returns that object's flow.
     */
    override fun getKycInputConfigs(language: String?, categoryId: Int) =
        ProfileInputConfigFlow(
            this,
            getAppContext().getString(R.string.network_string_default_error),
            categoryId,
            language
        ).toFlow()

    /**
     * Every method here resolves strings through this, so BaseApplication.instance must be
     * initialized before any call.
     */
    fun getAppContext(): Context {
        return BaseApplication.instance
    }

    /**
     * Named TypeToken subclasses keep the full generic argument at runtime, which lets Gson build
     * the typed payloads from error bodies.
     */
    internal class AddressResponseType : TypeToken<BaseResponseModel<AddressResponse>>()
    internal class InputInfoResponseType : TypeToken<BaseResponseModel<InputInfoResponse>>()
}
