/*
 * Sends a user-creation validation request and turns its outcome into a response model. invoke
 * calls the service, and processResponse returns the success body or parses the error body. Any
 * exception from either step goes to handleError, which builds a model with code "error".
 * Connection failures also raise a global connection-error event, and defaultErrorMessage only
 * fills messages on that exception path.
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

class CreateUserFlow(
    private val defaultErrorMessage: String?,
    private val repository: CustomerProfileRepositoryImpl, private val request: UserCreationRequest,
) {
    suspend operator fun invoke(): BaseResponseModel<JsonElement> {
        return try {
            // Exceptions from the call and from parsing in processResponse are both caught below,
            // since processResponse runs inside the try.
            val deferredResult = repository.profileService.validateUserCreation(request)
            processResponse(deferredResult)
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun processResponse(response: Response<BaseResponseModel<JsonElement>>): BaseResponseModel<JsonElement> {
        // The body is read before success is checked; on a failed response it is null, so a blank
        // model is built by reflection and then discarded.
        val responseModel =
            response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<JsonElement>
        return if (response.isSuccessful) responseModel
        else {
            val typeToken = UserResponseTypeToken().type
            val gson = Gson()
            // The raw error JSON is parsed with UserResponseTypeToken so the generic JsonElement
            // payload type survives erasure.
            val baseResponseModel: BaseResponseModel<JsonElement> = gson.fromJson(
                response.errorBody()?.string(),
                typeToken
            )
            baseResponseModel.also {
                val responseMessage = it.status.message
                if (responseMessage.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                    // The error body's message is kept as it is
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleError(exception: Exception): BaseResponseModel<JsonElement> {
        val responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(
            exception,
            exception,
            BaseResponseModel::class.java
        ) as BaseResponseModel<JsonElement>
        responseModel.status.code = "error"
        // Example: with defaultErrorMessage null and an IOException, message becomes the fixed
        // fallback text while englishMessage and localMessage become "Unknown Error"; on the
        // connection branch those two are left untouched.
        when (exception) {
            is ConnectException, is UnknownHostException -> {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                responseModel.status.message = "Connection timeout"
            }
            else -> {
                responseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"

                responseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                responseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }
        }
        return responseModel
    }
}
