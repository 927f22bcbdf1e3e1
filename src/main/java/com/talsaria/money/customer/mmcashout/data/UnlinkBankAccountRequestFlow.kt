/*
 * Calls the unlink-bank-account endpoint with a fixed request and turns every outcome into a
 * single BaseResponseModel<Void> emitted by a cold flow. A successful HTTP response passes its
 * body through, and an error status has its error body parsed with Gson. A thrown exception
 * becomes a model whose status code is "error". The network work runs on the IO dispatcher, and
 * the result is emitted only after that block returns.
 */
package com.talsaria.money.customer.mmcashout.data

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import t6.LinkBankAccountRequest
import com.google.gson.reflect.TypeToken

class UnlinkBankAccountRequestFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: CashoutRepository,
    private val request: LinkBankAccountRequest,
) {

    /**
     * The flow is cold, so each collection sends the unlink request again and emits exactly one
     * model.
     */
    operator fun invoke(): Flow<BaseResponseModel<Void>> = flow {
        val output: BaseResponseModel<Void> = withContext(Dispatchers.IO) {
            try {
                val response = repository.apiService.unlinkBankAccount(request)
                // A null body is replaced by a reflectively created empty model, so the success
                // branch has a non-null value to cast.
                val body = response.body() ?: let {
                    BaseResponseModel::class.java.newInstance() as BaseResponseModel<Void>
                }
                // Success is judged only by response.isSuccessful; a 2xx with an empty body still
                // yields the empty model from above.
                return@withContext when {
                    response.isSuccessful -> {
                        body as BaseResponseModel<Void>
                    }
                    else -> {
                        val typeToken = object : TypeToken<BaseResponseModel<Void>>() {}.type
                        val errorModel = Gson().fromJson<BaseResponseModel<Void>>(response.errorBody()?.string(), typeToken)
                        // The server's message is kept unless it is blank; for example, a message
                        // of "" with defaultErrorMessage "Try again" becomes "Try again", while a
                        // blank default leaves it untouched.
                        if (errorModel.status.message.isBlank() && defaultErrorMessage != null && defaultErrorMessage.isNotBlank()) {
                            errorModel.status.message = defaultErrorMessage
                        }
                        return@withContext errorModel
                    }
                }
            } catch (exception: Exception) {
                // Any exception thrown by the call, the body read or the parsing lands here, and
                // the status code is forced to "error" whatever the model held before.
                return@withContext ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java).apply {
                    status.code = "error"
                    when (exception) {
                        is ConnectException,
                        is UnknownHostException -> {
                            // Both connectivity failures also raise a global connection-error
                            // event, besides setting the message.
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        }
                        else -> {
                            // Every other exception fills all three message fields from
                            // defaultErrorMessage, with fixed text only when it is null.
                            status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                } as BaseResponseModel<Void>
            }
        }
        // emit runs after withContext returns, so the value is delivered in the collector's
        // context rather than on the IO dispatcher.
        emit(output)
    }
}
