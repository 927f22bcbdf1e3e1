/*
 * Wraps the verifyBankAccount call in a flow that reports success, server-side rejection and
 * thrown exceptions through one response type. The call and any error-body parsing happen inside
 * withContext(Dispatchers.IO), and only the resulting model leaves that block. Rejections keep the
 * server's status unless its message is blank. Exceptions get a status code of "error", with the
 * message chosen by exception type.
 */
package com.talsaria.money.customer.mmcashout.data

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import t6.VerifyBankAccountRequest
import com.google.gson.reflect.TypeToken

/**
 * Same flow shape as UnlinkBankAccountRequestFlow, but it calls verifyBankAccount and emits a single
 * BaseResponseModel<LinkBankAccResponse>.
 */
class VerifyBankAccountRequestFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: CashoutRepository,
    private val request: VerifyBankAccountRequest,
) {
    /**
     * The return type is inferred from emit; each collection triggers a new verify request.
     */
    operator fun invoke() = flow {
        val output: BaseResponseModel<LinkBankAccResponse> = withContext(Dispatchers.IO) {
            try {
                val response = repository.apiService.verifyBankAccount(request)
                // When the response has no body, an empty model is made by reflection, so a
                // success result is never null.
                val body = response.body() ?: let {
                    BaseResponseModel::class.java.newInstance() as BaseResponseModel<LinkBankAccResponse>
                }
                return@withContext when {
                    response.isSuccessful -> {
                        // No cast is needed here, because body is already typed as
                        // BaseResponseModel<LinkBankAccResponse>.
                        body
                    }
                    else -> {
                        val typeToken = object : TypeToken<BaseResponseModel<LinkBankAccResponse>>() {}.type
                        // The TypeToken keeps the LinkBankAccResponse type argument, which a plain
                        // class literal would lose to erasure.
                        val errorModel = Gson().fromJson<BaseResponseModel<LinkBankAccResponse>>(response.errorBody()?.string(), typeToken)
                        // The fallback text is applied only when the server's message is blank and
                        // defaultErrorMessage holds non-blank text.
                        if (errorModel.status.message.isBlank() && defaultErrorMessage != null && defaultErrorMessage.isNotBlank()) {
                            errorModel.status.message = defaultErrorMessage
                        }
                        return@withContext errorModel
                    }
                }
            } catch (exception: Exception) {
                return@withContext ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java).apply {
                    // The status code is overwritten with "error" on every caught exception, so
                    // callers can tell these results apart from server replies.
                    status.code = "error"
                    when (exception) {
                        is ConnectException,
                        is UnknownHostException -> {
                            // ConnectException and UnknownHostException share this branch, so a
                            // refused connection and a failed DNS lookup both show the same
                            // connection error.
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        }
                        else -> {
                            // If defaultErrorMessage is null, message, englishMessage and
                            // localMessage each get their own hard-coded fallback text.
                            status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                } as BaseResponseModel<LinkBankAccResponse>
            }
        }
        // A single value is emitted per collection, once the IO block has finished.
        emit(output)
    }
}
