/*
 * Calls the customer-profile endpoint on the IO dispatcher and emits exactly one BaseResponseModel
 * to the given collector. invoke returns the body for a 2xx reply and a model parsed from the
 * error body with Gson for any other status. If anything inside the try throws, handleError builds
 * the model instead. handleError always sets the status code to "error" and chooses a message, and
 * it also raises a connection-error event for network failures.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

internal class CustomerProfileFlow(
    private val repository: BaseRepository,
    private val defaultErrorMessage: String?
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<CustomerProfileResponse>>
    ) {
        // Only the request and parsing run on Dispatchers.IO. The emit below runs in the caller's
        // context after withContext returns.
        val response = withContext(Dispatchers.IO) {
            try {
                val response = CustomerRepositoryImpl.api.getCustomerProfile()
                // A null body falls back to a new instance made by reflection, so resultSuccess is
                // never null. The cast is unchecked because generics are erased.
                val resultSuccess =
                    (response.body() ?: BaseResponseModel::class.java.newInstance())
                        .let {
                            it as BaseResponseModel<CustomerProfileResponse>
                        }
                // Success is judged by the HTTP status of the raw OkHttp response (200–299), not
                // by the body. A 2xx reply with no body therefore yields the empty instance.
                if (response.raw().isSuccessful) {
                    resultSuccess
                } else {
                    val responseString = response.errorBody()?.string()
                    // The TypeToken keeps the generic argument, so Gson can rebuild the nested
                    // CustomerProfileResponse instead of a plain map.
                    val modelType = object : TypeToken<BaseResponseModel<CustomerProfileResponse>>() {}.type

                    val newResponse =
                        Gson().fromJson<BaseResponseModel<CustomerProfileResponse>>(responseString, modelType)
                    // The default message is checked but not applied to the parsed response.
                    if (newResponse.status.message.isNullOrEmpty() && defaultErrorMessage != null) {
                        defaultErrorMessage
                            .takeIf { !it.isNullOrEmpty() }
                            ?.also {

                            }
                    }
                    newResponse
                }
            } catch (e: Exception) {
                // Any exception thrown inside the try, including a failure while reading or
                // parsing the error body, is turned into an error model and does not propagate.
                handleError(e)
            }
        }

        collector.emit(response)
    }

    private suspend fun handleError(
        e: Exception
    ): BaseResponseModel<CustomerProfileResponse> {
        val err = ExceptionLoggingInstantiator.instantiateOrRecord(e, e,
            BaseResponseModel::class.java).let {
                it as BaseResponseModel<CustomerProfileResponse>
        }

        err.status.code = "error"

        // A network failure sets only code and message and leaves englishMessage and localMessage
        // as they were created.
        if (e is ConnectException || e is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            err.status.message = "Connection timeout"
        } else {

            // The same defaultErrorMessage fills all three texts when set. Otherwise each text
            // gets its own built-in fallback.
            err.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
            err.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            err.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        }
        return err
    }
}
