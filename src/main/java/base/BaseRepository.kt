/*
 * Repository base that runs Retrofit calls on the IO dispatcher and turns each outcome into a
 * BaseResponseModel, whether the call succeeds, returns an HTTP error or throws. The
 * handleResponse variants emit that model into a flow collector, so error models reach collectors
 * as ordinary values.
 */
package base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class BaseRepository {

    suspend fun <T> safeApiCall(
        suspendDefaultApiCall: suspend () -> Response<BaseResponseModel<T>>,
        errorMessage: String? = null
    ): BaseResponseModel<T> = withContext(Dispatchers.IO) {
        try {
            val response = suspendDefaultApiCall()
            // A successful response with an empty body yields a default BaseResponseModel rather
            // than null.
            if (response.isSuccessful) {
                response.body() ?: BaseResponseModel()
            } else {
                // The TypeToken keeps the generic type, so Gson parses the error body into the
                // same wrapper shape; a null body or a null parse result falls back to a default
                // model.
                val type = object : TypeToken<BaseResponseModel<T>>() {}.type
                Gson().fromJson<BaseResponseModel<T>>(response.errorBody()?.string(), type) ?: BaseResponseModel()
            }
        } catch (e: Exception) {
            // On an exception, the model is built through ExceptionLoggingInstantiator, and its
            // status code and messages are then overwritten.
            @Suppress("UNCHECKED_CAST")
            val errorResponse = ExceptionLoggingInstantiator.instantiateOrRecord(
                e, e, BaseResponseModel::class.java
            ) as BaseResponseModel<T>
            errorResponse.status.code = "error"
            // Connection failures and unknown hosts dispatch a connection-error event and get a
            // fixed timeout message. Other exceptions use the caller's errorMessage for all three
            // messages, or generic defaults when it is null.
            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                errorResponse.status.message = "Connection timeout"
            } else {
                errorResponse.status.message = errorMessage ?: "Have something error. Please try again later!"
                errorResponse.status.englishMessage = errorMessage ?: "Unknown Error"
                errorResponse.status.localMessage = errorMessage ?: "Unknown Error"
            }
            errorResponse
        }
    }

    /**
     * Emits the wrapped result, including any error model, into the collector.
     */
    suspend fun <T> handleResponse(
        apiCall: suspend () -> Response<BaseResponseModel<T>>,
        errorMessage: String?,
        collector: FlowCollector<BaseResponseModel<T>>
    ) = collector.emit(safeApiCall(apiCall, errorMessage))

    /**
     * Behaves the same as handleResponse; the overload without errorMessage passes null, so
     * safeApiCall's default messages apply.
     */
    suspend fun <T> handleResponseList(
        apiCall: suspend () -> Response<BaseResponseModel<T>>,
        errorMessage: String?,
        collector: FlowCollector<BaseResponseModel<T>>
    ) = handleResponse(apiCall, errorMessage, collector)

    suspend fun <T> handleResponseList(
        apiCall: suspend () -> Response<BaseResponseModel<T>>,
        collector: FlowCollector<BaseResponseModel<T>>
    ) = handleResponse(apiCall, null, collector)
}
