/*
 * Builds a cold flow that, when collected, requests the transaction configuration and emits
 * exactly one BaseResponseModel<InputInfoResponse>. The request runs on the IO dispatcher, and its
 * outcome becomes the success body, the parsed error body, or an error-status model built after an
 * exception. Callers read status.code and status.message instead of handling exceptions from the
 * request.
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
fun inputInfoFlow(
    defaultErrorMessage: String?,
    serviceID: Int?,
    language: String?,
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
) = flow {
    // Emitting after withContext returns keeps the emission in the collector's context, as flow
    // requires; each new collection sends a fresh request.
    emit(
        withContext(Dispatchers.IO) {
            try {
                val config = apiService.getTransactionConfiguration(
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
                // A successful response with no body yields an empty model created by reflection,
                // which needs a no-argument constructor; if that creation throws, the catch block
                // builds the result.
                val body =
                    config.body() ?: BaseResponseModel::class.java
                        .newInstance() as BaseResponseModel<InputInfoResponse>
                if (config.isSuccessful) body
                else {
                    // A missing or empty error body makes fromJson return null and the non-null
                    // cast throw, so that case ends in the catch block's generic branch instead of
                    // here.
                    val errorResponseType = Gson().fromJson(
                        config.errorBody()?.string(),
                        object : TypeToken<BaseResponseModel<InputInfoResponse>>() {}
                            .type
                    ) as BaseResponseModel<InputInfoResponse>
                    // Fall back to the caller's message when the server sent none
                    if (errorResponseType.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank())
                        errorResponseType.status.message = defaultErrorMessage
                    errorResponseType
                }
            } catch (t: Exception) {
                (ExceptionLoggingInstantiator
                    .instantiateOrRecord(
                        t,
                        t,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<InputInfoResponse>)
                    .apply {
                        status.code = "error"
                        // Only unreachable-host or refused-connection failures raise the global
                        // event, and they set only status.message, leaving englishMessage and
                        // localMessage as the created model holds them.
                        when (t) {
                            is ConnectException,
                            is UnknownHostException -> {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                status.message = "Connection timeout"
                            }
                            else -> {
                                // Example: with defaultErrorMessage null, message gets the generic
                                // retry text while englishMessage and localMessage both get
                                // "Unknown Error".
                                status.message =
                                    defaultErrorMessage
                                        ?: "Have something error. Please try again later!"
                                status.englishMessage = defaultErrorMessage
                                    ?: "Unknown Error"
                                status.localMessage = defaultErrorMessage
                                    ?: "Unknown Error"
                            }
                        }
                    }
            }
        }
    )
}
