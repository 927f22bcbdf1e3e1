/*
 * Creates a payment code through the API and emits the outcome to a flow collector as a
 * BaseResponseModel, so failures arrive as a model rather than as a thrown exception. The outer
 * invoke builds the nested call from its own constructor arguments and runs it on the IO
 * dispatcher. The nested call returns success bodies as they are, parses error bodies with Gson,
 * and turns exceptions into an error model with status code "error".
 */
package com.talsaria.money.customer.auth.data.repository

import base.ApiRepositoryOwner
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.auth.data.entity.request.PaymentCodeRequest
import com.talsaria.money.customer.auth.data.entity.response.PaymentCodeResponse
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import com.google.gson.reflect.TypeToken

class PaymentCodeFlow(
    private val owner: ApiRepositoryOwner,
    private val defaultErrorMessage: String?,
    private val repository: AuthRepositoryImpl,
    private val request: PaymentCodeRequest
) {

    class PaymentCodeSafeCall(
        private val defaultErrorMessage: String?,
        private val repository: AuthRepositoryImpl,
        private val request: PaymentCodeRequest
    ) {
        /**
         * Returns the body on HTTP success, the parsed error body on HTTP failure, and a filled
         * error model when any Exception is thrown, including one from parsing the error body.
         */
        suspend operator fun invoke(): BaseResponseModel<PaymentCodeResponse> {
            try {
                val response = repository.apiService.createPaymentCode(request)
                // A null success body is replaced by a reflectively built BaseResponseModel, so
                // the success branch never returns null.
                val body = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<PaymentCodeResponse>
                return if (response.isSuccessful) {
                    body
                } else {
                    // The TypeToken keeps the generic argument PaymentCodeResponse, which a plain
                    // class literal would lose to type erasure.
                    val type = object : TypeToken<BaseResponseModel<PaymentCodeResponse>>() {}.type
                    val errorResponse: BaseResponseModel<PaymentCodeResponse> = Gson().fromJson(response.errorBody()?.string(), type)

                    if (errorResponse.status.message.isBlank() && defaultErrorMessage.isNullOrBlank().not()) {
                        // the server message is kept as it is
                    }

                    errorResponse
                }
            } catch (throwable: Exception) {
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(throwable, throwable, BaseResponseModel::class.java) as BaseResponseModel<PaymentCodeResponse>
                errorModel.status.code = "error"
                // Only these two exceptions count as connection failures. Any other exception,
                // such as a JSON syntax error, takes the default-message branch.
                if (throwable is ConnectException || throwable is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else {
                    // A non-null defaultErrorMessage, even a blank one, fills all three texts.
                    // Only null falls back to the built-in strings.
                    errorModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return errorModel
            }
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<PaymentCodeResponse>>) {
        val response =
            withContext(Dispatchers.IO) {
                PaymentCodeSafeCall(defaultErrorMessage, repository, request).invoke()
            }
        collector.emit(response)
    }
}
