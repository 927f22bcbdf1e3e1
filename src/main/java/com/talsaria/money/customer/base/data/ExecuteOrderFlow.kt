/*
 * Runs one execute-merchant-order request for an order id and emits its result as a single
 * BaseResponseModel through a cold Flow. flow() reads the default error text from the repository's
 * context, then on the IO dispatcher builds an ExecuteOrderSafeCall, which sends the request and
 * turns a success body, an HTTP error body or a caught exception into a response model rather than
 * throwing. Callers therefore read status.code and status.message instead of catching errors. Each
 * new collection of the flow sends the request again.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import api.model.ExecuteOrderRequest
import com.talsaria.money.customer.base.data.dto.ExecuteOrderResponse
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ExecuteOrderFlow (
    private val repository: CustomerDataRepository,
    private val orderId: String,
    private val request: ExecuteOrderRequest
){

    /**
     * Subclassing TypeToken keeps the full generic type BaseResponseModel<ExecuteOrderResponse>,
     * so Gson can parse the nested ExecuteOrderResponse data in an error body despite type
     * erasure.
     */
    class ExecuteOrderTypeToken : TypeToken<BaseResponseModel<ExecuteOrderResponse>>()

    class ExecuteOrderSafeCall(
        private val defaultErrorMessage: String?,
        private val repository: CustomerDataRepository,
        private val orderId: String,
        private val request: ExecuteOrderRequest
    ) {
        suspend fun execute(): BaseResponseModel<ExecuteOrderResponse> {
            try {
                val api = repository.api
                val response = api.executeMerchantOrder(orderId, request)
                val body = response.body()
                // An empty model is only created when the response has no body
                @Suppress("UNCHECKED_CAST")
                val responseValue = body ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ExecuteOrderResponse>
                // A successful response returns the parsed body, or the empty model when there is
                // no body.
                if (response.isSuccessful) {
                    return responseValue
                } else {
                    // The error body is read as a string and parsed with the same generic model
                    // type, so error and success results share one shape.
                    val typetoken = ExecuteOrderTypeToken().type
                    val error = Gson().fromJson<BaseResponseModel<ExecuteOrderResponse>>(
                        response.errorBody()?.string(),
                        typetoken
                    )
                    if (error.status.message.isBlank()) {
                        defaultErrorMessage?.let {
                            if (it.isBlank()) return error
                        }
                    }
                    return error
                }

            } catch (exception: Exception) {
                // Any exception from the call or from parsing ends here; the fallback model is
                // built from the raw BaseResponseModel class, with the exception passed along.
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord<BaseResponseModel<ExecuteOrderResponse>>(
                    exception,
                    exception,
                    BaseResponseModel::class.java
                )
                // The code "error" marks every exception result, whatever its kind.
                errorModel.status.code = "error"
                // A refused connection or an unresolvable host also raises the app-wide
                // ShowConnectionError event, and only status.message is overwritten here.
                if(exception is java.net.ConnectException || exception is java.net.UnknownHostException){
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else {
                    // For other exceptions all three message fields take the default text; when it
                    // is null, message gets the generic sentence while englishMessage and
                    // localMessage get "Unknown Error".
                    errorModel.status.message = defaultErrorMessage?:"Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage?:"Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage?:"Unknown Error"
                }
                return errorModel
            }
        }
    }

    /**
     * The default text is read before switching threads; withContext(Dispatchers.IO) moves the
     * request off the collector's dispatcher, and emit runs after it returns, in the collector's
     * own context, which the flow builder requires.
     */
    fun flow(): Flow<BaseResponseModel<ExecuteOrderResponse>> = flow {
        val defaultErrorMessage = repository.context.getString(R.string.network_string_default_error)
        val result = withContext(Dispatchers.IO) {
            val safeCall = ExecuteOrderSafeCall(
                defaultErrorMessage = defaultErrorMessage,
                repository = repository,
                orderId = orderId,
                request = request
            )
            safeCall.execute()
        }
        emit(result)
    }

}
