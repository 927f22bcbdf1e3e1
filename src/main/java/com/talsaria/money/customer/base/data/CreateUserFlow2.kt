/*
 * Calls the user-creation validation endpoint through CustomerRepositoryImpl.api and turns every
 * handled outcome into a BaseResponseModel<JsonElement> instead of letting an exception escape. A
 * successful response yields its body. A failed response yields its error body, parsed by Gson
 * with UserCreationResponseType. A thrown exception yields a freshly built model whose status code
 * is "error". Connection failures also dispatch MainEvent.ShowConnectionError, and
 * defaultErrorMessage fills in messages that the server or the exception did not supply.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.UserCreationRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException

class CreateUserFlow2(
    private val defaultErrorMessage: String?,
    private val request: UserCreationRequest?,
) {
    suspend operator fun invoke(): BaseResponseModel<JsonElement> {
        try {
            val response: Response<BaseResponseModel<JsonElement>> =
                CustomerRepositoryImpl.api.validateUserCreation(request)
            // A null body is replaced by an empty model made by reflection, so data is never null,
            // but it is only returned when the response is successful.
            val data = response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<JsonElement>
            return if (response.isSuccessful) {
                data
            } else {
                // Gson returns null for a null error body, so the status read below then throws
                // and the catch block builds the result. Example: a parsed message of "" with
                // defaultErrorMessage "Try again" comes back as "Try again".
                val gson =
                    Gson().fromJson<BaseResponseModel<JsonElement>>(
                        response.errorBody()?.string(),
                        UserCreationResponseType().type
                    )
                // A blank parsed message takes the default message.
                if (gson.status.message.isBlank() && defaultErrorMessage != null)
                    gson.status.message = defaultErrorMessage
                gson
            }
        } catch (e: Exception) {
            val data = ExceptionLoggingInstantiator.instantiateOrRecord(
                e,
                e,
                BaseResponseModel::class.java
            )
            (data as BaseResponseModel<JsonElement>).status.code = "error"
            // The code is set to "error" before branching, so both branches carry it. Only the
            // connection branch dispatches the UI event, and it leaves the English and local
            // messages as they were created.
            return if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                data.status.message = "Connection timeout"
                data
            } else {
                data.status.message =
                    defaultErrorMessage ?: "Have something error. Please try again later!"
                data.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                data.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                data
            }
        }
    }
}
