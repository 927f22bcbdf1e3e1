/*
 * Runs the currency gift-config API call on the IO dispatcher and folds success, HTTP error and
 * thrown Exception into a BaseResponseModel of GiftConfigResponse, so callers inspect the status
 * instead of catching.
 */
package com.talsaria.money.customer.renvatra.data

import app.data.claim.CurrencyConfigRequest
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import giftconfig.GiftConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException

internal suspend inline fun RenvaTraRepository.requestCall(defaultErrorMessage: String?, requestBody: CurrencyConfigRequest, currency: String) = withContext(Dispatchers.IO) {
    try {
        val response = apiService.fetchCurrencyConfigs(request = requestBody, currency = currency)
        // Reflective creation needs a no-argument constructor and is only evaluated when the body
        // is null.
        val responseBody = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<GiftConfigResponse>

        if (response.isSuccessful) {
            responseBody
        } else {
            // BaseResponseTypeToken supplies the generic type so Gson builds GiftConfigResponse
            // data rather than untyped maps.
            val errorBody: BaseResponseModel<GiftConfigResponse> = Gson().fromJson(response.errorBody()?.string(), BaseResponseTypeToken().type)

            if (errorBody.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                // The message from the error body is kept as it is.
            }

            errorBody
        }
    } catch (e: Exception) {
        val errorBody = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<GiftConfigResponse>
        // The error code marks any caught exception; the branch below picks the messages.
        errorBody.status.code = "error"

        when (e) {
            is ConnectException, is UnknownHostException -> {
                // Network-unreachable cases notify the app through MainEventDispatcher and use a
                // fixed message, ignoring defaultErrorMessage.
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                errorBody.status.message = "Connection timeout"
            }
            else -> {
                // Something error.
                errorBody.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                // English and local messages fall back to a shorter text than message when no
                // default is given.
                errorBody.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                errorBody.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }
        }

        errorBody
    }
}
