/*
 * Fetches one FAQ's details by id and returns a BaseResponseModel in place of an HTTP failure or a
 * caught exception. A successful response yields its body. An unsuccessful one is parsed from the
 * error body through Gson. Any exception yields a model built by ExceptionLoggingInstantiator,
 * with status code "error" and a message.
 */
package com.talsaria.money.customer.help.data.network

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import help.model.HelpInformationData
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException

suspend fun faqDetailsRequest(
    helpApiService: FaqApi,
    defaultErrorMessage: String?,
    faqId: Int,
): BaseResponseModel<HelpInformationData> {
    try {
        val response = helpApiService.getFaqDetails(faqId)
        // For an error response body() is null, so this empty model is created and discarded. It
        // is returned only for a successful response without a body, such as a 204.
        val responseBody =
            response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<HelpInformationData>
        return if (response.isSuccessful) {
            responseBody
        } else {
            // The subclass token keeps the nested HelpInformationData type at runtime, so Gson
            // does not fall back to untyped maps.
            val listType: Type = FaqDetailsTypeToken().type
            val feedback: BaseResponseModel<HelpInformationData> =
                Gson().fromJson(response.errorBody()?.string(), listType)
            // Evaluated for its checks only; the result is not used.
            if (feedback.status.message.isBlank() && defaultErrorMessage?.isBlank() != null) {
            }
            feedback
        }
    } catch (e: Exception) {
        val errorResponse: BaseResponseModel<HelpInformationData> =
            ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                as BaseResponseModel<HelpInformationData>

        errorResponse.status.code = "error"
        // Unreachable-host and connect failures raise the shared connection-error event. Every
        // other exception uses the caller's default message, or fixed fallback texts when it is
        // null.
        if (e is ConnectException || e is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            errorResponse.status.message = "Connection timeout"
        } else {
            errorResponse.status.message = defaultErrorMessage
                ?: "Have something error. Please try again later!"

            errorResponse.status.englishMessage = defaultErrorMessage
                ?: "Unknown Error"

            errorResponse.status.localMessage = defaultErrorMessage
                ?: "Unknown Error"
        }

        return errorResponse
    }
}
