/*
 * Calls the create-user API on the IO dispatcher and emits one BaseResponseModel to a flow
 * collector. CreateUserFlow keeps the inputs and, on each invoke, builds a CreateUserSafeCall,
 * awaits it off the main thread and emits the value it returns. CreateUserSafeCall returns the
 * response body on success and the Gson-parsed error body on an unsuccessful response. For an
 * exception, it returns a model with code "error" whose message depends on whether the exception
 * is a connection failure.
 */
package com.talsaria.money.customer.auth.data.repository

import base.ApiRepositoryOwner
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.auth.data.entity.request.UserCreationRequest
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import com.google.gson.reflect.TypeToken

class CreateUserFlow(
    private val owner: ApiRepositoryOwner,
    private val defaultErrorMessage: String?,
    private val repository: AuthRepositoryImpl,
    private val request: UserCreationRequest
) {

    /**
     * Catches every Exception from the API call and the error-body parsing, so invoke always
     * returns a model to the flow.
     */
    class CreateUserSafeCall(
        private val defaultErrorMessage: String?,
        private val repository: AuthRepositoryImpl,
        private val request: UserCreationRequest
    ) {
        suspend operator fun invoke(): BaseResponseModel<CreateUserResponse> {
            try {
                val response = repository.apiService.createUser(request)
                // When the body is absent, a blank model is created through the no-argument
                // constructor, and it is returned only if the response succeeded.
                val body = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CreateUserResponse>
                return if (response.isSuccessful) {
                    body
                } else {
                    val type = object : TypeToken<BaseResponseModel<CreateUserResponse>>() {}.type
                    // The anonymous TypeToken carries the full generic type to Gson, so the status
                    // field and the CreateUserResponse payload both come from the error JSON.
                    val errorResponse: BaseResponseModel<CreateUserResponse> = Gson().fromJson(response.errorBody()?.string(), type)

                    if (errorResponse.status.message.isBlank() && defaultErrorMessage.isNullOrBlank().not()) {
                        // the server message is kept as it is
                    }

                    errorResponse
                }
            } catch (throwable: Exception) {
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(throwable, throwable, BaseResponseModel::class.java) as BaseResponseModel<CreateUserResponse>
                errorModel.status.code = "error"
                // ConnectException and UnknownHostException raise the shared connection-error
                // event. Only message changes, to "Connection timeout".
                if (throwable is ConnectException || throwable is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else {
                    // Example: with defaultErrorMessage null, message becomes the generic retry
                    // text and both language fields become "Unknown Error". With a non-null value,
                    // all three fields take that value.
                    errorModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                return errorModel
            }
        }
    }

    /**
     * The safe call runs on Dispatchers.IO, and the emit happens after withContext returns, in the
     * collector's context.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<CreateUserResponse>>) {
        val response =
            withContext(Dispatchers.IO) {
                CreateUserSafeCall(defaultErrorMessage, repository, request).invoke()
            }
        collector.emit(response)
    }
}
