/*
 * Fetches transaction input configuration from the remote config API and turns each outcome into a
 * BaseResponseModel for callers. The list, detail and category flows hand the localized default
 * error text and the API to helpers inherited from BaseRepository. getInputInfo and
 * getInputInfoFlow share the same logic: call the API on the IO dispatcher, and keep the body on
 * success. On an HTTP failure they parse the error body instead, and on a thrown exception they
 * build an error model. The flow variant wraps that work in a cold flow that emits a single value.
 */
package com.talsaria.money.customer.base.data

import android.content.Context
import app.network.retrofit.ConfigApi
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import base.BaseRepository

/**
 * Injected with the application context and the config API; in this class the context serves only
 * to read the default network error string.
 */
class NrcConfigRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val templateService: ConfigApi
) : BaseRepository(), InputInfoRepository {


    override fun getListFlow(): Flow<BaseResponseModel<*>?>? {
        // The default error text is resolved here, at call time, and passed with the API to the
        // base helper, which builds the flow.
        return getListFlow2(context.getString(R.string.network_string_default_error), templateService)
    }

    override fun getDetailFlow(key: String): Flow<BaseResponseModel<*>?>? {
        // Same delegation as getListFlow, adding the detail key.
        return getDetailFlow2(context.getString(R.string.network_string_default_error), key, templateService)
    }


    override fun getCategoryFlow(
        key: String,
        category: Int
    ): Flow<BaseResponseModel<*>?>? {
        // Same delegation, adding the key and the numeric category.
        return getCategoryFlow2(
            context.getString(R.string.network_string_default_error),
            key,
            category,
            templateService
        )
    }

    /**
     * Runs the request on the IO dispatcher; any Exception raised inside the try becomes an error
     * model rather than reaching the caller.
     */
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
    ): BaseResponseModel<InputInfoResponse>? {
        // Read once before switching threads; every error branch below falls back to hard-coded
        // literals when this is null.
        val defaultErrorMessage: String? =
            context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            var baseResponse: BaseResponseModel<InputInfoResponse>
            try {
                val response = templateService.getTransactionConfiguration(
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

                // A successful call with no body, such as a 204, still yields a non-null model,
                // created through the no-arg constructor of BaseResponseModel.
                baseResponse = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<InputInfoResponse>
                if (response.isSuccessful) {
                    // Returning at the withContext label ends the block, so the error-body parsing
                    // below runs only for non-2xx responses.
                    return@withContext baseResponse
                }

                // A failed call carries its model in the error body
                val type = object : TypeToken<BaseResponseModel<InputInfoResponse>>() {}.type
                // The TypeToken keeps the generic argument, so Gson fills the data field as
                // InputInfoResponse instead of a raw map.
                baseResponse = Gson().fromJson(response.errorBody()?.string(), type)
                // A server message is kept as sent; only a blank one is replaced. For example, a
                // 400 response with message "" ends with the localized default text.
                if (baseResponse.status.message.isBlank() && defaultErrorMessage != null) {
                    baseResponse.status.message = defaultErrorMessage
                }
            } catch (e: Exception) {
                baseResponse = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<InputInfoResponse>
                // Each caught exception ends with the status code "error", whatever its type.
                baseResponse.status.code =
                    "error"
                // For connection and DNS failures, a global connection-error event is dispatched
                // and a fixed message is set. In this branch the english and local messages are
                // left as the instantiated model holds them.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    baseResponse.status.message = "Connection timeout"
                } else {
                    // Every other exception gets the default text in all three message fields. The
                    // literals apply only when that text is null.
                    baseResponse.status.message = defaultErrorMessage
                        ?: "Have something error. Please try again later!"
                    baseResponse.status.englishMessage = defaultErrorMessage
                        ?: "Unknown Error"
                    baseResponse.status.localMessage = defaultErrorMessage
                        ?: "Unknown Error"
                }
            }
            return@withContext baseResponse
        }
    }

    /**
     * Nothing runs until the flow is collected, and each collection sends a new request and emits
     * exactly one model.
     */
    override fun getInputInfoFlow(
        serviceID: Int?,
        language: String,
        providerId: Int?,
        drtransactionType: Int?,
        senderUserId: Int?,
        senderUserType: String?,
        receiverUserId: Int?,
        receiverUserType: String?,
        orderId: String?,
        favoriteId: String?,
        beneficiaryId: String?,
        paymentCode: String?,
        amount: String?
    ): Flow<BaseResponseModel<InputInfoResponse>?>? {
        val defaultErrorMessage: String? =
            context.getString(R.string.network_string_default_error)
        return flow {
            // The work moves to IO through withContext, and emit is called outside it. Flows must
            // emit in the collector's context, so emitting from inside the IO block would raise an
            // IllegalStateException.
            val baseResponse = withContext(Dispatchers.IO) {
                var response: BaseResponseModel<InputInfoResponse>
                try {
                    val result = templateService.getTransactionConfiguration(
                        serviceID,
                        language,
                        providerId,
                        drtransactionType,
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

                    // Same empty-body fallback as in getInputInfo.
                    response = result.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<InputInfoResponse>
                    if (result.isSuccessful) {
                        return@withContext response
                    }

                    // A failed call carries its model in the error body
                    val type = object : TypeToken<BaseResponseModel<InputInfoResponse>>() {}.type
                    // Same generic error-body parsing as in getInputInfo.
                    response = Gson().fromJson(result.errorBody()?.string(), type)
                    if (response.status.message.isBlank() && defaultErrorMessage != null) {
                        response.status.message = defaultErrorMessage
                    }
                } catch (e: Exception) {
                    // The catch path matches getInputInfo: status code "error", a connection event
                    // for connect and DNS failures, and default messages otherwise.
                    response = ExceptionLoggingInstantiator.instantiateOrRecord(
                        e,
                        e,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<InputInfoResponse>
                    response.status.code =
                        "error"
                    if (e is ConnectException || e is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        response.status.message = "Connection timeout"
                    } else {
                        response.status.message =
                            defaultErrorMessage ?: "Have something error. Please try again later!"
                        response.status.englishMessage =
                            defaultErrorMessage ?: "Unknown Error"
                        response.status.localMessage =
                            defaultErrorMessage ?: "Unknown Error"
                    }
                }
                return@withContext response
            }
            // The emitted value is the model from any of the three paths: the success body, the
            // parsed error body or the exception model.
            emit(baseResponse)
        }
    }

}
