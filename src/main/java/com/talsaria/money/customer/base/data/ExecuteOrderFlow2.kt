/*
 * Runs one execute-merchant-order request for a fixed order id and request body and emits exactly
 * one BaseResponseModel to a flow collector. The outer invoke moves the work to Dispatchers.IO,
 * builds an ExecuteOrderFetch from the same error message, order id and request, and emits the
 * result back on the caller's context. The fetch returns the decoded body on success and a
 * Gson-parsed error body on an HTTP failure. A thrown request or parsing error becomes a model
 * whose status code is "error". The caller therefore gets a value to show instead of an exception
 * for these failures.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.base.data.dto.ExecuteOrderResponse
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import api.model.ExecuteOrderRequest
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.google.gson.reflect.TypeToken
import base.BaseRepository

class ExecuteOrderFlow2(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val orderId: String,
    private val request: ExecuteOrderRequest
) {

    /**
     * Only the IO work sits inside withContext; emit runs after it returns, because a flow
     * collector must be called from the coroutine context that collects it.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<ExecuteOrderResponse>>) {
        val model = withContext(Dispatchers.IO) {
            ExecuteOrderFetch(
                defaultErrorMessage,
                orderId,
                request
            ).invoke()
        }
        collector.emit(model)
    }

    class ExecuteOrderFetch(
        private val defaultErrorMessage: String?,
        private val orderId: String,
        private val request: ExecuteOrderRequest
    ) {
        suspend operator fun invoke(): BaseResponseModel<ExecuteOrderResponse> {
            return try {
                // parseResponse is called inside the try, so a Gson failure on a malformed error
                // body also ends in handleError.
                val response = ApiClient.api.executeMerchantOrder(orderId, request)
                parseResponse(response)
            } catch (e: Exception) {
                handleError(e)
            }
        }

        private fun parseResponse(response: Response<BaseResponseModel<ExecuteOrderResponse>>): BaseResponseModel<ExecuteOrderResponse> {
            // The body is read before the success check, so a successful response with no body
            // yields a freshly instantiated model instead of null.
            val body = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ExecuteOrderResponse>
            return if (response.isSuccessful) {
                body
            } else {
                // The TypeToken subclass keeps the generic argument ExecuteOrderResponse at
                // runtime, letting Gson build the nested data type rather than a plain map.
                val responseType = ExecuteOrderResponseType().type
                val responseModel: BaseResponseModel<ExecuteOrderResponse> =
                    Gson().fromJson(response.errorBody()?.string(), responseType)
                // Blank-message check whose result is not used
                if (responseModel.status.message.isBlank() && defaultErrorMessage?.isBlank() == false) {

                }
                responseModel
            }
        }

        /**
         * Builds the fallback model, sets code "error", then picks the messages by exception kind.
         * Example: IllegalStateException with defaultErrorMessage null gives message "Have
         * something error. Please try again later!" and "Unknown Error" for the English and local
         * messages.
         */
        private suspend fun handleError(e: Exception): BaseResponseModel<ExecuteOrderResponse> {
            val responseModel: BaseResponseModel<ExecuteOrderResponse> =
                ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<ExecuteOrderResponse>

            responseModel.status.code = "error"
            // Only these two connection failures dispatch ShowConnectionError, and they leave the
            // English and local messages as instantiated.
            return if (e is ConnectException || e is java.net.UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                responseModel.status.message = "Connection timeout"
                responseModel
            } else {
                responseModel.status.message = if (defaultErrorMessage != null) {
                    defaultErrorMessage
                } else {
                    "Have something error. Please try again later!"
                }
                responseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                responseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                responseModel
            }
        }

        class ExecuteOrderResponseType :
            TypeToken<BaseResponseModel<ExecuteOrderResponse>>()
    }
}
