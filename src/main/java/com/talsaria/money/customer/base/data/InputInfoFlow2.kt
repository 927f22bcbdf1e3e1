/*
 * Fetches the transaction configuration for a service from the NRC config repository's API and
 * emits the result as a single BaseResponseModel in a cold Flow. The request and its error
 * handling run on Dispatchers.IO inside withContext, and the finished model is emitted afterwards
 * on the collector's context. A 2xx response yields the body or an empty model, and an HTTP error
 * yields the Gson-parsed error body. An exception yields a model marked "error" with a message
 * chosen by exception type.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import base.BaseRepository

/**
 * Each instance is bound to one request, because all thirteen query values are fixed at
 * construction and passed straight to getTransactionConfiguration. To query with other values,
 * build a new instance.
 */
class InputInfoFlow2 constructor(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val nrcConfigRepository: NrcConfigRepository,
    private val serviceId: Int?,
    private val language: String?,
    private val providerId: Int?,
    private val drTransactionType:Int?,
    private val senderUserId: Int?,
    private val senderUserType: String?,
    private val receiverUserId: Int?,
    private val receiverUserType: String?,
    private val orderId: String?,
    private val favoriteId: String?,
    private val beneficiaryId: String?,
    private val paymentCode: String?,
    private val amount:String?,

) {
    /**
     * flow {} is cold, so returning from invoke sends nothing. The request runs again each time
     * the returned Flow is collected.
     */
    suspend operator fun invoke(): Flow<BaseResponseModel<InputInfoResponse>> = flow {
        // withContext moves only this block to IO. emit stays outside it, because emitting from
        // another context inside flow {} breaks context preservation and throws
        // IllegalStateException.
        var response: BaseResponseModel<InputInfoResponse> = withContext(Dispatchers.IO) {
            try {
                val serviceResponse = nrcConfigRepository.api.getTransactionConfiguration(
                    serviceId = serviceId,
                    language = language,
                    providerId = providerId,
                    drTransactionType=drTransactionType,
                    senderUserId = senderUserId,
                    senderUserType = senderUserType,
                    receiverUserId = receiverUserId,
                    receiverUserType = receiverUserType,
                    orderId = orderId,
                    favoriteId = favoriteId,
                    beneficiaryId = beneficiaryId,
                    paymentCode = paymentCode,
                    amount = amount
                )

                // A missing body falls back to a reflectively built instance, so the success
                // branch returns a model object rather than null.
                val baseResponseModel = serviceResponse.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<InputInfoResponse>

                // The label makes the value the result of withContext rather than a return from
                // invoke. isSuccessful covers status codes 200 to 299.
                return@withContext if (serviceResponse.raw().isSuccessful) {
                    baseResponseModel
                } else {

                    // The TypeToken subclass keeps the generic InputInfoResponse argument that
                    // erasure would otherwise drop before Gson parses the error body.
                    val listType = object : TypeToken<BaseResponseModel<InputInfoResponse>>() {}.type

                    val errorModel = Gson().fromJson<BaseResponseModel<InputInfoResponse>>(serviceResponse.errorBody()?.string(), listType)

                    // Only the default message is checked here; the parsed error message is returned as is.
                    if (errorModel.status.message.isBlank() && defaultErrorMessage != null) {
                        defaultErrorMessage.isBlank()
                    }

                    errorModel
                }
            } catch (e: Exception) {
                val baseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<InputInfoResponse>

                // Both exception branches below inherit code "error", which sets exception results
                // apart from parsed server responses.
                baseResponseModel.status.code = "error"

                // ConnectException and UnknownHostException both fire ShowConnectionError and get
                // "Connection timeout". For example, a malformed error body that makes Gson throw
                // falls to the else branch instead.
                return@withContext when (e) {
                    is ConnectException,
                    is UnknownHostException,
                    -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        baseResponseModel.status.message = "Connection timeout"
                        baseResponseModel
                    }
                    else -> {
                        // With defaultErrorMessage "Try later", all three messages read "Try
                        // later". With null, the status message gets the generic retry text and
                        // the other two get "Unknown Error".
                        baseResponseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        baseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        baseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        baseResponseModel
                    }
                }
            }
        }
        // Exactly one value is emitted per collection, after the IO work finishes, and then the
        // flow completes.
        emit(response)
    }
}
