/*
 * Wraps the cancel-transaction request in a cold Flow that, on each collection, emits exactly one
 * BaseResponseModel. The call runs on the IO dispatcher. An Exception never escapes: callers tell
 * success from failure by the status inside the model.
 */
package com.talsaria.money.customer.renvatra.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.data.claim.GiftFilterRequest

/**
 * Emits the result of cancelling a transaction; the API call runs on the IO dispatcher.
 */
fun RenvaTraRepository.CancelTransactionFlow(
    transactionId: String,
    cancelRequestBody: GiftFilterRequest
): Flow<BaseResponseModel<Any>> =
    flow {
        // The string is looked up inside the flow block, so it is resolved on the collector's
        // context each time the flow is collected.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        emit(
            withContext(Dispatchers.IO) {
                CancelTransactionCall(
                    defaultErrorMessage,
                    transactionId,
                    cancelRequestBody
                )
            }
        )
    }


/**
 * Subclassing TypeToken keeps the generic argument at runtime, so Gson can parse the error body as
 * BaseResponseModel<Any>.
 */
private class CancelTransactionResponseType :
    TypeToken<BaseResponseModel<Any>>()

/**
 * Calls the cancel transaction API and maps failures to an error response.
 */
private suspend fun RenvaTraRepository.CancelTransactionCall(
    defaultErrorMessage: String?,
    transactionId: String,
    cancelRequestBody: GiftFilterRequest
): BaseResponseModel<Any> =
    try {
        val result = apiService.cancelTransaction(transactionId, cancelRequestBody)
        val resultSuccess = result.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
        if (result.isSuccessful) {
            resultSuccess
        } else {
            Gson().fromJson<BaseResponseModel<Any>>(
                result.errorBody()?.string(),
                CancelTransactionResponseType().type
            ).apply {
                // A blank parsed message takes the default message
                if (status.message.isBlank() && defaultErrorMessage != null)
                    status.message = defaultErrorMessage
            }
        }
    } catch (exception: Exception) {
        // Any Exception thrown above, including one from reflection or Gson parsing, ends here,
        // and the returned object's status is overwritten.
        when (val error =
            ExceptionLoggingInstantiator.instantiateOrRecord(
                exception,
                exception,
                BaseResponseModel::class.java
            ) as BaseResponseModel<Any>) {
            else -> {
                error.status.apply {
                    code = "error"
                    // Only a refused connection or an unknown host raises the app-wide connection
                    // event. For any other exception with defaultErrorMessage null, message
                    // becomes "Have something error. Please try again later!" and both other
                    // messages become "Unknown Error".
                    if (exception is ConnectException || exception is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        message = "Connection timeout"
                    } else {
                        message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        englishMessage = defaultErrorMessage ?: "Unknown Error"
                        localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                error
            }
        }
    }
