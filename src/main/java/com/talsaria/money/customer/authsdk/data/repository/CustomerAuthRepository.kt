/*
 * Calls the customer authentication API and maps every outcome into a BaseResponseModel. A single
 * Retrofit-style CustomerApi is built once, when the repository is constructed, from a shared HTTP
 * client and a token-refresh interceptor, and all methods use it. Each method reads the default
 * error string from the application context, switches to the IO dispatcher and calls one endpoint.
 * It then returns the body on success, the decoded error body on other statuses, or an error model
 * built from a thrown exception. Connection failures also dispatch an app-wide ShowConnectionError
 * event, so the UI can react outside the returned result.
 */
package com.talsaria.money.customer.authsdk.data.repository

import android.content.Context
import auth.AuthRepository
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import base.BaseRepository
import app.network.retrofit.ApiClient
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.user.CustomerResponse
import request.ChangePinRequest
import request.UserConvertRequest
import request.UserCreationRequest
import request.UserResetPinRequest
import customer.api.CustomerApi
import kotlinx.coroutines.Dispatchers
import db.HttpClient

/**
 * Every call below follows one pattern: run on Dispatchers.IO, return the parsed body on a 2xx response,
 * parse the error body on other statuses, and turn any thrown exception into a BaseResponseModel,
 * so callers always receive a model and never an exception.
 */
class CustomerAuthRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseRepository(), AuthRepository {
    /**
     * Created at construction and passed to the token-refresh interceptor below. It is declared
     * before api because Kotlin runs property initializers in order, so moving it after api would
     * hand the interceptor an uninitialized value.
     */
    private val scope: HttpClient = ApiClient.createApiService()
    /**
     * The one client that every method here calls. When BaseUrlProvider returns null, the
     * localhost fallback still lets construction succeed, and requests are sent there.
     */
    internal val api: CustomerApi = NetworkResponseReader.fromJson(
        TokenRefreshInterceptor(context, scope),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        CustomerApi::class.java)

    /**
     * Sends the caller's model unchanged to loginDevice. The result is the server body on a 2xx
     * response, the decoded error body on any other status, or a built error model when anything
     * in the try block throws.
     */
    override suspend fun login(loginRequestModel: LoginRequestModel): BaseResponseModel<CustomerAuthorizationResponse> {
        // Read before the switch to Dispatchers.IO. It is the fallback text both for a blank
        // server message and for exceptions that are not connection failures.
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.loginDevice(loginRequestModel)
                // The elvis binds before the cast, so a 2xx response with an empty body yields a
                // BaseResponseModel created by reflection, which needs a no-argument constructor.
                // This value is computed for every response but returned only when the status is
                // successful.
                val result = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerAuthorizationResponse>
                when (response.isSuccessful) {
                    true -> result
                    else -> {
                        // A non-2xx body is decoded with a TypeToken so that the generic data type
                        // survives erasure. If the error body is missing or not in this JSON
                        // shape, either Gson or the status access below throws, and control moves
                        // to the catch block.
                        val errorResult = Gson().fromJson<BaseResponseModel<CustomerAuthorizationResponse>>(response.errorBody()?.string(), object : TypeToken<BaseResponseModel<CustomerAuthorizationResponse>>() {}.type)
                        // Only a blank message is replaced, so a message sent by the server is
                        // kept as is. englishMessage and localMessage are never touched on this
                        // path. For example, a 400 with a blank message returns the default
                        // string, while a 400 with a non-blank message returns that message.
                        if (errorResult.status.message.isBlank() && defaultMessage != null) errorResult.status.message = defaultMessage
                        errorResult
                    }
                }
            } catch (exception: Exception) {
                // The object returned for this exception is cast to this call's model type, and
                // its status fields are filled in below.
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CustomerAuthorizationResponse>
                // Every thrown exception, network or not, ends with status code "error". Server
                // error bodies instead keep whatever code the server sent.
                errorResult.status.code = "error"
                // ConnectException and UnknownHostException, meaning the server refused or could
                // not be reached or the host name did not resolve, share one branch. Every other
                // exception takes the else branch, including decoding failures from the error path
                // above.
                when (exception) {
                    is ConnectException, is UnknownHostException -> {
                        // Fired as a side effect in addition to the returned model, once per
                        // failed call, from whichever method in this class hit the connection
                        // error.
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        // Only message is set here, so englishMessage and localMessage keep
                        // whatever the instance already held.
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        // All three texts receive the default error string. The hard-coded
                        // literals apply only if defaultMessage is null.
                        errorResult.status.message = defaultMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultMessage ?: "Unknown Error"
                    }
                }
                // Returned as the call's result, so the coroutine completes normally even after a
                // failure.
                errorResult
            }
        }
    }

    /**
     * This method sends only the email as username under the action "validation". It uses the same
     * endpoint and handling as validateLogin, but the rest of the request, apart from the grant type, is left at
     * LoginRequestModel defaults.
     */
    override suspend fun fetchByValue(email: String): BaseResponseModel<CustomerAuthorizationResponse> {
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // A new LoginRequestModel is built on every call, so no fields from an earlier
                // login request carry over into this one.
                val response = api.loginDeviceWithAction("validation", LoginRequestModel(
                    username = email,
                    grantType = "password"
                ))
                val result = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerAuthorizationResponse>
                when (response.isSuccessful) {
                    true -> result
                    else -> {
                        val errorResult = Gson().fromJson<BaseResponseModel<CustomerAuthorizationResponse>>(response.errorBody()?.string(), object : TypeToken<BaseResponseModel<CustomerAuthorizationResponse>>() {}.type)
                        if (errorResult.status.message.isBlank() && defaultMessage != null) errorResult.status.message = defaultMessage
                        errorResult
                    }
                }
            } catch (exception: Exception) {
                // Same exception mapping as in login, including the "error" code and the
                // connection event.
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CustomerAuthorizationResponse>
                errorResult.status.code = "error"
                when (exception) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        errorResult.status.message = defaultMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultMessage ?: "Unknown Error"
                    }
                }
                errorResult
            }
        }
    }

    /**
     * Matches login except that the request goes to loginDeviceWithAction with the action
     * "validation". Here the caller supplies the whole model, while fetchByValue builds one from
     * an email.
     */
    override suspend fun validateLogin(loginRequestModel: LoginRequestModel): BaseResponseModel<CustomerAuthorizationResponse> {
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.loginDeviceWithAction("validation", loginRequestModel)
                val result = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerAuthorizationResponse>
                when (response.isSuccessful) {
                    true -> result
                    else -> {
                        // Decoded the same way as in login. A blank message gets the default text,
                        // and any decoding failure falls through to the catch block.
                        val errorResult = Gson().fromJson<BaseResponseModel<CustomerAuthorizationResponse>>(response.errorBody()?.string(), object : TypeToken<BaseResponseModel<CustomerAuthorizationResponse>>() {}.type)
                        if (errorResult.status.message.isBlank() && defaultMessage != null) errorResult.status.message = defaultMessage
                        errorResult
                    }
                }
            } catch (exception: Exception) {
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CustomerAuthorizationResponse>
                errorResult.status.code = "error"
                when (exception) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        errorResult.status.message = defaultMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultMessage ?: "Unknown Error"
                    }
                }
                errorResult
            }
        }
    }

    /**
     * Posts the creation request to register. The success data is typed as CustomerResponse
     * instead of an authorization response, but the error handling is unchanged.
     */
    override suspend fun register(userCreationRequest: UserCreationRequest): BaseResponseModel<CustomerResponse> {
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.register(userCreationRequest)
                val result = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerResponse>
                when (response.isSuccessful) {
                    true -> result
                    else -> {
                        // The TypeToken carries CustomerResponse, so the data in an error body is
                        // decoded into that type.
                        val errorResult = Gson().fromJson<BaseResponseModel<CustomerResponse>>(response.errorBody()?.string(), object : TypeToken<BaseResponseModel<CustomerResponse>>() {}.type)
                        if (errorResult.status.message.isBlank() && defaultMessage != null) errorResult.status.message = defaultMessage
                        errorResult
                    }
                }
            } catch (exception: Exception) {
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CustomerResponse>
                errorResult.status.code = "error"
                when (exception) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        errorResult.status.message = defaultMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultMessage ?: "Unknown Error"
                    }
                }
                errorResult
            }
        }
    }

    /**
     * Calls api.resetPassword with the given UserResetPinRequest. Handling and the result type
     * match register.
     */
    override suspend fun updateProfile(userResetPinRequest: UserResetPinRequest): BaseResponseModel<CustomerResponse> {
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.resetPassword(userResetPinRequest)
                val result = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerResponse>
                when (response.isSuccessful) {
                    true -> result
                    else -> {
                        val errorResult = Gson().fromJson<BaseResponseModel<CustomerResponse>>(response.errorBody()?.string(), object : TypeToken<BaseResponseModel<CustomerResponse>>() {}.type)
                        if (errorResult.status.message.isBlank() && defaultMessage != null) errorResult.status.message = defaultMessage
                        errorResult
                    }
                }
            } catch (exception: Exception) {
                // A failure to build or fill this model is not caught again, because this code
                // already runs inside the catch block.
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CustomerResponse>
                errorResult.status.code = "error"
                when (exception) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        errorResult.status.message = defaultMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultMessage ?: "Unknown Error"
                    }
                }
                errorResult
            }
        }
    }

    /**
     * customerId travels as its own argument next to the request body. It is not checked here, so
     * zero or negative ids reach the server as given.
     */
    override suspend fun convertUser(customerId: Int, userConvertRequest: UserConvertRequest): BaseResponseModel<CustomerResponse> {
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.convertCustomer(customerId, userConvertRequest)
                val result = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerResponse>
                when (response.isSuccessful) {
                    true -> result
                    else -> {
                        // Same error-body handling as register, with the data typed as
                        // CustomerResponse.
                        val errorResult = Gson().fromJson<BaseResponseModel<CustomerResponse>>(response.errorBody()?.string(), object : TypeToken<BaseResponseModel<CustomerResponse>>() {}.type)
                        if (errorResult.status.message.isBlank() && defaultMessage != null) errorResult.status.message = defaultMessage
                        errorResult
                    }
                }
            } catch (exception: Exception) {
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<CustomerResponse>
                errorResult.status.code = "error"
                when (exception) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        errorResult.status.message = defaultMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultMessage ?: "Unknown Error"
                    }
                }
                errorResult
            }
        }
    }

    /**
     * Typed as BaseResponseModel<Any> because no specific data type is bound. Callers must cast or
     * inspect data themselves.
     */
    override suspend fun updatePassword(changePinRequest: ChangePinRequest): BaseResponseModel<Any> {
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.updatePassword(changePinRequest)
                val result = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
                when (response.isSuccessful) {
                    true -> result
                    else -> {
                        // With TypeToken<Any>, Gson fills data with its generic structures (maps,
                        // lists, strings, doubles and booleans) instead of a model class.
                        val errorResult = Gson().fromJson<BaseResponseModel<Any>>(response.errorBody()?.string(), object : TypeToken<BaseResponseModel<Any>>() {}.type)
                        if (errorResult.status.message.isBlank() && defaultMessage != null) errorResult.status.message = defaultMessage
                        errorResult
                    }
                }
            } catch (exception: Exception) {
                // Cast to BaseResponseModel<Any>, which matches the declared return type of this
                // method.
                val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<Any>
                errorResult.status.code = "error"
                when (exception) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResult.status.message = "Connection timeout"
                    }
                    else -> {
                        errorResult.status.message = defaultMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultMessage ?: "Unknown Error"
                    }
                }
                errorResult
            }
        }
    }

    /**
     * Builds no request here. It constructs an OtpRequestContinuation from the default message,
     * this repository, the username and true, invokes it immediately on the IO dispatcher, and
     * returns its result as is.
     */
    override suspend fun checkUser(username: String): BaseResponseModel<CheckUserResponse> {
        val defaultMessage = context.getString(R.string.network_string_default_error)
        // The trailing () calls the new object's invoke operator within this withContext block, so
        // the call to that object also runs on Dispatchers.IO.
        return withContext(Dispatchers.IO) { OtpRequestContinuation(defaultMessage, this@CustomerAuthRepository, username, true)() }
    }
}
