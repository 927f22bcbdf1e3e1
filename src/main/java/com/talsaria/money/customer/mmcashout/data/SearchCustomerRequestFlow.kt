/*
 * Fetches the customer's bank-link status on the IO dispatcher and emits exactly one
 * BaseResponseModel to the collector. collect creates a new CashoutFetchHandler for each call, and
 * that call takes no request argument. handle maps a successful body, a parsed HTTP error body or
 * a thrown Exception into a model whose status describes the result.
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
import app.response.BankLinkStatusResponse

internal class SearchCustomerRequestFlow(
    private val defaultErrorMessage: String?,
    private val repository: CashoutRepository
) {

    class CashoutFetchHandler(
        private val defaultErrorMessage: String?,
        private val repository: CashoutRepository
    ) {

        /**
         * Use Gson to parse response
         */
        object CashoutFetchResponseType : TypeToken<BaseResponseModel<BankLinkStatusResponse>>()

        suspend fun handle(): BaseResponseModel<BankLinkStatusResponse> {

            return try {

                val response = repository.apiService.searchCustomer()

                // A null body, which Retrofit gives on non-2xx responses, is replaced by a
                // reflectively created blank model, so a successful call never yields null.
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<BankLinkStatusResponse>

                if (!response.isSuccessful) {
                    // Parsing uses the TypeToken so BankLinkStatusResponse survives erasure. A
                    // missing error body makes fromJson return null, so the status read below
                    // throws and the catch hands the failure to fail.
                    val baseResponse =
                        Gson().fromJson<BaseResponseModel<BankLinkStatusResponse>>(
                            response.errorBody()?.string(),
                            CashoutFetchResponseType.type
                        )

                    val message = baseResponse.status.message
                    // A blank server message becomes the default only when one was supplied. For
                    // example, " " with default "Retry" becomes "Retry", and with a null default
                    // it stays " ".
                    if (message.isBlank() && defaultErrorMessage != null) {
                        baseResponse.status.message = defaultErrorMessage
                    }
                    return baseResponse
                }

                result
            } catch (e: Exception) {
                // Any Exception from the call, body reading or parsing ends here, so collect
                // receives a model instead of an exception.
                fail(e)
            }
        }

        private suspend fun fail(exception: Exception): BaseResponseModel<BankLinkStatusResponse> {
            val errorResponse =
                ExceptionLoggingInstantiator.exceptionInstantiateOrRecord(
                    exception,
                    exception,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<BankLinkStatusResponse>

            errorResponse.status.code = "error"

            // ConnectException and UnknownHostException both count as connectivity loss and also
            // dispatch a global event. Other exceptions overwrite all three message fields.
            when (exception) {
                is ConnectException,
                is UnknownHostException -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResponse.status.message = "Connection timeout"
                }
                else -> {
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
        collector: FlowCollector<BaseResponseModel<BankLinkStatusResponse>>
    ) {
        // The blocking network and parse work runs on IO. emit happens afterwards in the caller's
        // context, keeping the flow's emission context unchanged.
        val result = withContext(Dispatchers.IO) {
            CashoutFetchHandler(defaultErrorMessage, repository).handle()
        }

        collector.emit(result)
    }
}
