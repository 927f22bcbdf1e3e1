/*
 * Calls the profile-match endpoint once and returns a BaseResponseModel instead of throwing. On
 * success it returns the decoded body. On an HTTP failure it returns the model decoded from the
 * error body. When an exception is thrown it returns a model with status code "error". On failures
 * the caller's defaultErrorMessage fills in a missing message, and connection failures also
 * dispatch a ShowConnectionError event.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.CheckProfileMatchRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Checks whether the profile matches and returns the parsed response,
 * or an error model when the call fails.
 */
suspend fun checkProfileMatchFlow(
    defaultErrorMessage: String?,
    request: CheckProfileMatchRequest
): BaseResponseModel<Any> {
    try {
        val response = CustomerRepositoryImpl.api.verifyProfileMatch(request)

        var baseResponseModel = response.body()
        // An empty successful body would leave the model null, so a fresh instance is made by
        // reflection and callers still get a non-null model.
        if (baseResponseModel == null) {
            baseResponseModel = BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
        }

        if (response.isSuccessful) {
            return baseResponseModel
        } else {
            val mError: String
            val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
            val gson = Gson()
            val errorResponseModel: BaseResponseModel<Any> = gson.fromJson(response.errorBody()?.string(), type)

            // The server's message wins unless it is blank and a non-blank default exists. For
            // example, message "" with default "Try later" gives "Try later", while message
            // "Expired" is kept.
            mError = if (errorResponseModel.status.message.isBlank() && defaultErrorMessage != null && !defaultErrorMessage.isBlank()) {
                defaultErrorMessage
            } else {
                errorResponseModel.status.message ?: ""
            }
            errorResponseModel.status.message = mError
            return errorResponseModel
        }
    } catch (e: Exception) {
        var baseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
        baseResponseModel.status.code = "error"

        // Only these two network exceptions raise the global connection event. Any other exception
        // gets the default text, or the fixed fallbacks, in all three message fields.
        if (e is ConnectException || e is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            baseResponseModel.status.message = "Connection timeout"
        } else {
            baseResponseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
            baseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            baseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        }

        return baseResponseModel
    }
}
