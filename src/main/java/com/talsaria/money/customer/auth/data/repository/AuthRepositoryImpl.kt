/*
 * Implements the auth calls of AuthApi over AuthApiService, and each call hands back a cold Flow
 * of response models. signIn and login do their own work: on Dispatchers.IO they return the server
 * body on success, the error body parsed with Gson on an HTTP failure, or an error model built
 * from the caught exception. The other methods pass the default error string and their arguments
 * to makeServerApiCallChecked from ApiRepositoryOwner or to helper flow objects that receive this
 * repository. The string resource is read when a method is called, and the network work starts
 * only when the flow is collected.
 */
package com.talsaria.money.customer.auth.data.repository

import android.content.Context
import base.ApiRepositoryOwner
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import com.talsaria.money.customer.auth.data.entity.request.PaymentCodeRequest
import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest
import com.talsaria.money.customer.auth.data.entity.request.UserCreationRequest
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.auth.data.entity.response.PaymentCodeResponse
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import app.auth.remote.AuthApi
import remote.AuthApiService
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import kotlinx.coroutines.withContext

/**
 * appContext is used here only to read the default error string, and apiService carries every
 * remote call made in this class.
 */
class AuthRepositoryImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    val apiService: AuthApiService
) : ApiRepositoryOwner(),
    AuthApi {

    /**
     * The flow emits one value per collection: the success body, the parsed error body, or an
     * error model made in the catch block.
     */
    override suspend fun signIn(model: LoginRequestModel): Flow<BaseResponseModel<CustomerAuthorizationResponse>> {
        // This resource is read when signIn is called, not when the flow is collected, and it
        // fills the message fields in the generic failure branch.
        val serverError: String? = appContext.getString(R.string.network_string_default_error)
        return flow {
            emit(
                withContext(Dispatchers.IO) {
                    // Do the long running operation...
                    try {
                        val result = apiService.signIn(model)
                        // If a successful reply has no body, a fresh BaseResponseModel is made
                        // through its no-argument constructor. The cast is unchecked because the
                        // generic type is erased at run time.
                        val response = (result.body()
                            ?: BaseResponseModel::class.java.newInstance()) as BaseResponseModel<CustomerAuthorizationResponse>
                        if (result.isSuccessful) return@withContext response  // got ok result from server here.
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds the nested CustomerAuthorizationResponse as that class and not as
                        // a plain map.
                        val type: Type =
                            object : TypeToken<BaseResponseModel<CustomerAuthorizationResponse>>() {}.type
                        val gson = Gson()
                        // The error body stream can be read only once, so its text is taken here
                        // and then parsed.
                        val errorString = result.errorBody()?.string()
                        // If the error body is missing or is not valid JSON, this throws, and the
                        // catch block below handles the failure like any other exception.
                        val theResponse: BaseResponseModel<CustomerAuthorizationResponse> = gson.fromJson(
                            errorString,
                            type
                        )
                        if (theResponse.status.message.isBlank() && !serverError.isNullOrBlank()) {
                        }
                        // The server's own status from the error body is returned unchanged.
                        return@withContext theResponse
                    } catch (e: Exception) {
                        // The error model comes from BaseResponseModel's class through
                        // ExceptionLoggingInstantiator, with the caught exception passed as both
                        // of the first two arguments.
                        val errorResponse = ExceptionLoggingInstantiator.instantiateOrRecord(
                            e,
                            e,
                            BaseResponseModel::class.java
                        ) as BaseResponseModel<CustomerAuthorizationResponse>
                        // Every failure path sets the status code to "error", including the
                        // connectivity branch.
                        errorResponse.status.code = "error"

                        // An offline device usually fails with UnknownHostException (DNS) or
                        // ConnectException. Either one raises the app-wide connection-error event
                        // and returns with a fixed message, leaving englishMessage and
                        // localMessage as the instantiator set them. Other exceptions, such as a
                        // socket timeout, fall through to the generic message.
                        if (e is ConnectException || e is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            errorResponse.status.message = "Connection timeout"
                            return@withContext errorResponse
                        }

                        // The literal text is used only when serverError is null.
                        errorResponse.status.message =
                            serverError ?: "Have something error. Please try again later!"

                        errorResponse.status.englishMessage = serverError ?: "Unknown Error"
                        errorResponse.status.localMessage = serverError ?: "Unknown Error"
                        return@withContext errorResponse
                    }
                }
            )
        }
    }

    /**
     * This repeats signIn step for step, except that it calls apiService.login with the fixed
     * first argument "validation". A change to the error handling in one method has to be made in
     * the other to keep their results alike.
     */
    override suspend fun login(model: LoginRequestModel): Flow<BaseResponseModel<CustomerAuthorizationResponse>> {
        val serverError: String? = appContext.getString(R.string.network_string_default_error)
        return flow {
            emit(
                withContext(Dispatchers.IO) {
                    // Do the long running operation...
                    try {
                        val result = apiService.login("validation", model)
                        val response = (result.body()
                            ?: BaseResponseModel::class.java.newInstance()) as BaseResponseModel<CustomerAuthorizationResponse>
                        if (result.isSuccessful) return@withContext response  // got ok result from server here.
                        val type: Type =
                            object : TypeToken<BaseResponseModel<CustomerAuthorizationResponse>>() {}.type
                        val gson = Gson()
                        val errorString = result.errorBody()?.string()
                        val theResponse: BaseResponseModel<CustomerAuthorizationResponse> = gson.fromJson(
                            errorString,
                            type
                        )
                        if (theResponse.status.message.isBlank() && !serverError.isNullOrBlank()) {
                        }
                        return@withContext theResponse
                    } catch (e: Exception) {
                        val errorResponse = ExceptionLoggingInstantiator.instantiateOrRecord(
                            e,
                            e,
                            BaseResponseModel::class.java
                        ) as BaseResponseModel<CustomerAuthorizationResponse>
                        errorResponse.status.code = "error"

                        if (e is ConnectException || e is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            errorResponse.status.message = "Connection timeout"
                            return@withContext errorResponse
                        }

                        errorResponse.status.message =
                            serverError ?: "Have something error. Please try again later!"

                        errorResponse.status.englishMessage = serverError ?: "Unknown Error"
                        errorResponse.status.localMessage = serverError ?: "Unknown Error"
                        return@withContext errorResponse
                    }
                }
            )
        }
    }

    /**
     * The whole request, error mapping included, is left to makeServerApiCallChecked from the base
     * class. The result is a nullable flow of Boolean.
     */
    override suspend fun checkPhoneRegistered(phone: String): Flow<Boolean>? {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return makeServerApiCallChecked(errorMessage = serverError) {
            apiService.checkPhoneRegistered(phone)
        }
    }

    /**
     * Inside flow, CreateUserFlow gets this repository for two of its parameters and runs against
     * the flow's collector, so nothing happens until the flow is collected.
     */
    override fun createUser(request: UserCreationRequest): Flow<BaseResponseModel<CreateUserResponse>> {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return flow { CreateUserFlow(this@AuthRepositoryImpl, serverError, this@AuthRepositoryImpl, request).invoke(this) }
    }

    override fun createPaymentCode(request: PaymentCodeRequest): Flow<BaseResponseModel<PaymentCodeResponse>> {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return flow { PaymentCodeFlow(this@AuthRepositoryImpl, serverError, this@AuthRepositoryImpl, request).invoke(this) }
    }

    /**
     * The type value is passed to ConvertUserFlow unchanged, together with the request.
     */
    override fun convertUser(type: Int, request: UserConvertRequest): Flow<BaseResponseModel<CreateUserResponse>> {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return flow { ConvertUserFlow(serverError, this@AuthRepositoryImpl, type, request).invoke(this) }
    }

    /**
     * Here the helper supplies the Flow itself through asFlow, with no flow builder wrapped around
     * it.
     */
    override fun changePin(request: ChangePinRequest): Flow<BaseResponseModel<Any>> {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return ChangePinFlow(this, serverError, this, request).asFlow()
    }

    /**
     * ResetPinFlow gets the repository, the error string and the request, and its build() returns
     * the flow.
     */
    override fun resetPin(request: UserResetPinRequest): Flow<BaseResponseModel<CreateUserResponse>> {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return ResetPinFlow(this, serverError, request).build()
    }

    /**
     * The page, from and to filters are all nullable and are passed by name to userTransaction.
     */
    override fun fetchHistory(page: Int?, from: String?, to: String?): Flow<Any?>? {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return makeServerApiCallChecked(
            errorMessage = serverError
        ) { apiService.userTransaction(page = page, from = from, to = to) }
    }

    /**
     * This method is not part of AuthApi, so callers reach it only through this class. deviceId
     * and deviceUniqueReference default to null, while reference has to be given but may be null.
     */
    fun authByPin(deviceId: Int? = null, deviceUniqueReference: String? = null, reference: String?): Flow<BaseResponseModel<*>> {
        val serverError = appContext.getString(R.string.network_string_default_error)
        return VerifyDeviceOtpFlow(this, serverError, deviceId, deviceUniqueReference, reference).build()
    }

    override fun checkUser(username: String): Flow<BaseResponseModel<CheckUserResponse>> {
        val serverError = appContext.getString(R.string.network_string_default_error)
        // CheckUserFlow runs inside the flow builder like the create and convert helpers, and it
        // is always passed the literal true.
        return flow { CheckUserFlow(serverError, this@AuthRepositoryImpl, username, true).invoke(this) }
    }
}
