/*
 * Wraps one customer-profile request in a cold Flow that runs the call on the IO dispatcher and
 * emits a single BaseResponseModel, so every outcome reaches the collector as data. A successful
 * response yields its body, and an HTTP error yields the Gson-parsed error body with a blank
 * message filled from defaultErrorMessage. An exception from the request becomes a model whose
 * status code is "error" and whose messages depend on the exception type. Connection failures also
 * dispatch ShowConnectionError.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Each collection repeats the request, emits exactly one value and then completes.
 */
fun CustomerProfileRepositoryImpl.getCustomerProfileResponseFlow(defaultErrorMessage: String?) = flow {
    // The withContext sits inside the builder so that emit still runs in the collector's context,
    // as Flow requires.
    val response = withContext(Dispatchers.IO) { fetchCustomerProfile(defaultErrorMessage) }
    emit(response)
}

/**
 * The cast turns the raw BaseResponseModel instance into the parameterized type, and nothing
 * checks it at runtime.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun CustomerProfileRepositoryImpl.fetchCustomerProfile(
    defaultErrorMessage: String?
): BaseResponseModel<CustomerProfileResponse> = try {
    val customerProfileResponse = profileService.getCustomerProfile()
    // An empty success body is replaced by a fresh model instance
    val customerProfileResponseBody =
        customerProfileResponse.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerProfileResponse>
    // isSuccessful covers HTTP codes 200–299; any other code takes the error-body path.
    if (customerProfileResponse.isSuccessful) {
        customerProfileResponseBody
    } else {
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson builds a nested CustomerProfileResponse.
        val type = object : TypeToken<BaseResponseModel<CustomerProfileResponse>>() {}.type
        val errorResponse: BaseResponseModel<CustomerProfileResponse> =
            Gson().fromJson(customerProfileResponse.errorBody()?.string(), type)
        // A non-blank server message is kept; for example, "" with default "Try again" becomes
        // "Try again", while a null default leaves it blank.
        if (errorResponse.status.message.isBlank()) {
            defaultErrorMessage?.let { errorResponse.status.message = it }
        }
        errorResponse
    }
} catch (exception: Exception) {
    val customerProfileResponseBody =
        ExceptionLoggingInstantiator.instantiateOrRecord(
            exception,
            exception,
            BaseResponseModel::class.java
        ) as BaseResponseModel<CustomerProfileResponse>
    // Every exception path marks the status code "error", whatever message follows.
    customerProfileResponseBody.status.code = "error"
    // Both connection-level exceptions use the fixed "Connection timeout" text and ignore
    // defaultErrorMessage and the other two message fields.
    when (exception) {
        is ConnectException -> {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            customerProfileResponseBody.status.message = "Connection timeout"
        }
        is UnknownHostException -> {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            customerProfileResponseBody.status.message = "Connection timeout"
        }
        else -> {
            // For any other exception, all three message fields take defaultErrorMessage; when it
            // is null they fall back to fixed English text.
            customerProfileResponseBody.status.message =
                defaultErrorMessage ?: "Have something error. Please try again later!"
            customerProfileResponseBody.status.englishMessage = defaultErrorMessage
                ?: "Unknown Error"
            customerProfileResponseBody.status.localMessage = defaultErrorMessage
                ?: "Unknown Error"
        }
    }
    customerProfileResponseBody
}
