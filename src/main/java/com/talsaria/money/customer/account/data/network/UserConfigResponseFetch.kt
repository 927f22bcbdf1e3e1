/*
 * Requests the profile layout for a userType and language through accountRepository.accountService
 * and maps every handled outcome to a BaseResponseModel<ProfileResponse>. fetch hands the Retrofit
 * Response to parse. Network or parsing exceptions go to handleError, which fills an error status.
 * The request parameters are fixed at construction, so one instance serves one request shape.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import app.merchant.ProfileResponse
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException

class UserConfigResponseFetch(
    private val defaultErrorMessage: String?,
    private val accountRepository: AccountRepository,
    private val userType: String,
    private val language: String
) {
    suspend fun fetch(): BaseResponseModel<ProfileResponse> {
        return try {
            val request = accountRepository.accountService.getProfileLayout(
                userType,
                language
            )
            parse(request)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun parse(response: Response<BaseResponseModel<ProfileResponse>>): BaseResponseModel<ProfileResponse> {

        // This fallback matters only when the call succeeds with no body: the result is then a
        // default instance instead of null, because Retrofit's body is null for error codes.
        val jsonObject = response.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ProfileResponse>

        if (response.isSuccessful) return jsonObject

        val responseType = UserConfigResponseTypeToken().type
        val string = response.errorBody()?.string()
        // The error body is parsed as the same generic envelope through the type token. A null or
        // empty body yields null from Gson, and bad JSON throws, and both end in handleError.
        val responseObject: BaseResponseModel<ProfileResponse> =
            Gson().fromJson(string, responseType)

        if (responseObject.status.message.isBlank() && defaultErrorMessage != null && defaultErrorMessage.isBlank() == false) {
            // No fallback message is applied to a blank error message.
        }

        return responseObject
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleError(e: Exception): BaseResponseModel<ProfileResponse> {
        val jsonObject = ExceptionLoggingInstantiator.instantiateOrRecord(
            e, e, BaseResponseModel::class.java
        ) as BaseResponseModel<ProfileResponse>

        // The code is set before branching, so both failure paths report "error" whatever message
        // follows.
        jsonObject.status.code = "error"

        // On connectivity failures the UI gets a ShowConnectionError event and only message is
        // set. Other exceptions set message, englishMessage and localMessage to
        // defaultErrorMessage when it is non-null, or else to the fixed fallbacks.
        return if (e is ConnectException || e is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            jsonObject.status.message = "Connection timeout"
            jsonObject
        } else {
            jsonObject.status.message =
                defaultErrorMessage ?: "Have something error. Please try again later!"
            jsonObject.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            jsonObject.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            jsonObject
        }
    }

}
