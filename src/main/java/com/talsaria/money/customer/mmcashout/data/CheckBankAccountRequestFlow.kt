/*
 * Runs the bank-account check request on the IO dispatcher and emits exactly one BaseResponseModel
 * to the given collector. collect builds a fresh CashoutRequestHandler for each call. Its handle
 * returns the body on success, the parsed error body on an HTTP failure, or a model built by fail
 * when any Exception is thrown. Callers read the outcome from status instead of catching
 * exceptions.
 */
package com.talsaria.money.customer.mmcashout.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import t6.BankAccountRequest
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse

internal class CheckBankAccountRequestFlow(
    private val defaultErrorMessage: String?,
    private val repository: CashoutRepository,
    private val request: BankAccountRequest
) {

    class CashoutRequestHandler(
        private val defaultErrorMessage: String?,
        private val repository: CashoutRepository,
        private val request: BankAccountRequest
    ) {

        /**
         * Use Gson to parse response
         */
        object CashoutResponseType : TypeToken<BaseResponseModel<LinkBankAccResponse>>()

        suspend fun handle(): BaseResponseModel<LinkBankAccResponse> {

            return try {

                val response = repository.apiService.checkBankAccount(request)

                // Retrofit gives a null body for non-2xx responses and may give one for an empty
                // success body, so a blank instance stands in and the success path never returns
                // null.
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<LinkBankAccResponse>

                if (!response.isSuccessful) {
                    // The TypeToken keeps the generic LinkBankAccResponse type for Gson. If there
                    // is no error body, fromJson yields null, and reading status on the next line
                    // throws into the catch, which routes to fail.
                    val baseResponse = Gson().fromJson<BaseResponseModel<LinkBankAccResponse>>(
                        response.errorBody()?.string(),
                        CashoutResponseType.type
                    )

                    val message = baseResponse.status.message
                    // A message from the server is kept unless it is blank, and it is replaced
                    // only when a default exists: "" with default "Try again" becomes "Try again",
                    // while "Invalid account" stays as it is.
                    if (message.isBlank() && defaultErrorMessage != null) {
                        baseResponse.status.message = defaultErrorMessage
                    }
                    return baseResponse
                }

                result
            } catch (e: Exception) {
                // Network, HTTP-body and JSON parsing exceptions all end here and become a
                // response instead of propagating.
                fail(e)
            }
        }

        private suspend fun fail(exception: Exception): BaseResponseModel<LinkBankAccResponse> {
            val errorResponse =
                ExceptionLoggingInstantiator.exceptionInstantiateOrRecord(
                    exception,
                    exception,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<LinkBankAccResponse>

            // Every exception path sets this code, whatever the exception type.
            errorResponse.status.code = "error"

            // Connection failures also raise a global ShowConnectionError event and leave
            // englishMessage and localMessage untouched. All other exceptions fill all three
            // texts.
            when (exception) {
                is ConnectException,
                is UnknownHostException -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                }
                else -> {
                    // A non-null default fills all three fields. Without one, message and the two
                    // language fields get different fallbacks.
                    errorResponse.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorResponse.status.englishMessage =
                        defaultErrorMessage ?: "Unknown Error"
                    errorResponse.status.localMessage =
                        defaultErrorMessage ?: "Unknown Error"
                }
            }

            return errorResponse
        }
    }

    suspend fun collect(
        collector: FlowCollector<BaseResponseModel<LinkBankAccResponse>>
    ) {

        // The request and parsing run on IO, but emit runs after withContext returns, in the
        // collector's own context, as Flow requires.
        val result = withContext(Dispatchers.IO) {
            CashoutRequestHandler(defaultErrorMessage, repository, request).handle()
        }

        collector.emit(result)
    }
}
