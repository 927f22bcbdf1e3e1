/*
 * Calls the cashout API to link a bank account and returns every outcome as one
 * BaseResponseModel<LinkBankAccResponse>, which is emitted to the caller's flow collector. invoke
 * runs fetch on the IO dispatcher and emits its result. fetch returns the parsed body on success,
 * the parsed error body on an HTTP failure, and a built error model when the call throws.
 */
package com.talsaria.money.customer.mmcashout.data

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException
import t6.BankAccountRequest

class LinkBankAccFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val cashoutRepository: CashoutRepository,
    private val request: BankAccountRequest
) {

    /**
     * Emits exactly one value per call. emit runs after withContext returns, so it stays in the
     * collector's own context as Flow requires, while the network call runs on Dispatchers.IO.
     */
    suspend operator fun invoke(
        flow: FlowCollector<BaseResponseModel<LinkBankAccResponse>>,
    ) {
        flow.emit(withContext(Dispatchers.IO) { fetch() })
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(): BaseResponseModel<LinkBankAccResponse> {
        return try {
            val apiResponse: Response<BaseResponseModel<LinkBankAccResponse>> =
                cashoutRepository.apiService.linkBankAccount(request)
            // A successful response with an empty body yields a newly constructed
            // BaseResponseModel rather than null.
            val responseJson = apiResponse.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<LinkBankAccResponse>

            if (!apiResponse.isSuccessful) {
                val listType = object : TypeToken<BaseResponseModel<LinkBankAccResponse>>() {}.type
                val errorResponse: BaseResponseModel<LinkBankAccResponse> =
                    Gson().fromJson(apiResponse.errorBody()?.string(), listType)
                // The default message only fills a blank server message. A message of " " with a
                // default of "Failed" returns "Failed", while a non-blank server message is kept.
                if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                    errorResponse.status.message = defaultErrorMessage
                }
                return errorResponse
            }
            responseJson
        } catch (exception: Exception) {
            (ExceptionLoggingInstantiator.instantiateOrRecord(
                exception,
                exception,
                BaseResponseModel::class.java
            ) as BaseResponseModel<LinkBankAccResponse>).apply {
                this.status.code = "error"
                // Network-unreachable failures also raise the app-wide connection error event and
                // set only message. Other exceptions set message, englishMessage and localMessage,
                // each from defaultErrorMessage when it is non-null.
                when (exception) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        this.status.message = "Connection timeout"
                    }
                    else -> {
                        this.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                        this.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        this.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }
}
