/*
 * Implements the OTP repository on top of a Retrofit service. It generates, regenerates and
 * verifies one-time passwords, and checks their status and result by reference id. Every method
 * except the result flow follows the same sequence: call the endpoint and return the body on a
 * 2xx. Otherwise it parses the error body with Gson into the same response type, and any thrown
 * exception becomes a response whose status code is "error". Suspend methods run on Dispatchers.IO
 * and return the model, while the Flow methods emit one model each time they are collected.
 * Connection failures also raise a global ShowConnectionError event, so callers get both an
 * in-band status and an app-wide signal.
 */
package com.talsaria.money.customer.base.data

import android.content.Context
import app.network.retrofit.ApiClient
import app.network.retrofit.OtpApi
import com.talsaria.money.android.obvator.data.createRetrofitService
import com.talsaria.money.android.obvator.data.instantiateOfExceptionThrowable
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.domain.repositories.OtpRepository
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import api.model.OtpGenerationRequest
import api.model.OtpReferenceIdRequestModel
import api.model.OtpVerificationBscanCRequest
import api.model.OtpVerificationRequestModel
import api.model.OtpVerificationResponse
import model.VerificationSuccessModel
import base.BaseRepository

/**
 * Hilt supplies one instance per application component, so the HTTP client and Retrofit service
 * below are built once and shared by every caller. The injected Context is the application
 * context, which is safe to hold for the lifetime of this object.
 */
@Singleton
class OtpRepositoryImpl @Inject constructor(@ApplicationContext private val context: Context) :
    BaseRepository(), OtpRepository {

    /**
     * OTP services
     * */

    // CLASS PROPERTIES
    private val httpClient = ApiClient.createApiService()
    private val otpService = createRetrofitService(
        TokenRefreshInterceptor(context, httpClient),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        OtpApi::class.java
    )

    /**
     * Generate OTP with given model
     *
     * @param otpGenerationRequestModel Request model
     * @return BaseResponseModel<OtpDetailModel> A flow of response model
     */
    override fun getOtpFlow(otpGenerationRequestModel: OtpGenerationRequest):
            Flow<BaseResponseModel<OtpDetailModel>?>? {
        // Resolved before the flow is built, on the caller's thread, and captured by the lambda.
        // This default network error text both fills a blank server message and supplies the
        // message fields in the exception branch.
        val errorMessage = context.getString(R.string.network_string_default_error)
        // The flow is cold: nothing is sent until it is collected, and each collection sends a new
        // generate request. There is no flowOn or withContext, so the request runs in the
        // collector's coroutine context.
        return flow {
            // The try is an expression whose value is the item to emit, so success, HTTP error and
            // exception each end in exactly one emission.
            val otpResponse: BaseResponseModel<OtpDetailModel> = try {
                val response = otpService.generateOtp(otpGenerationRequestModel)
                // A successful response can still have a null body; in that case an empty
                // BaseResponseModel is created by reflection, which needs an accessible
                // no-argument constructor. The cast is unchecked because the class literal erases
                // the type argument. On a non-2xx response the body is also null, so this fallback
                // is created and then ignored.
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpDetailModel>
                if (response.isSuccessful) {
                    result
                } else {
                    // An anonymous TypeToken subclass keeps the full generic type at runtime, so
                    // Gson builds the nested OtpDetailModel rather than a raw map. Any failure
                    // while reading or parsing the error body is thrown inside the try and handled
                    // by the catch below.
                    val type =
                        object : TypeToken<BaseResponseModel<OtpDetailModel>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<OtpDetailModel>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // A blank server status message is replaced by the default message
                    val message = errorResponse.status.message
                    // Example: a 400 reply whose status message is "" or "   " gets the default
                    // network error text. A non-blank server message is passed through unchanged,
                    // and the status code from the server is kept in both cases.
                    if (message.isBlank() && errorMessage != null) {
                        errorResponse.status.message = errorMessage
                    }
                    errorResponse
                }
            } catch (ex: Exception) {
                // Any exception, whether from the network, reflection or Gson, is turned into a
                // response object obtained from instantiateOfExceptionThrowable, given the
                // exception and the raw BaseResponseModel class. Only its status fields are set
                // below.
                val currentResponse =
                    ex.instantiateOfExceptionThrowable(ex, BaseResponseModel::class.java)
                // Set before the branch, so every exception path, connection-related or not,
                // reports status code "error".
                currentResponse.status.code = "error"
                when (ex) {
                    is ConnectException,
                    is UnknownHostException -> {
                        // Refused connections and failed host lookups are treated as no
                        // connectivity. Besides the in-band message "Connection timeout", an event
                        // is dispatched so a shared listener can react. Only message is set in
                        // this branch; englishMessage and localMessage keep whatever the
                        // exception-derived object holds.
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        currentResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        // Any other exception sets all three message fields from the default text.
                        // The literal fallbacks apply only when errorMessage is null.
                        currentResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                        currentResponse.status.englishMessage = errorMessage
                            ?: "Unknown Error"
                        currentResponse.status.localMessage = errorMessage ?: "Unknown Error"
                    }
                }
                // Unchecked cast from the raw BaseResponseModel back to the typed response, needed
                // because the instance came from an erased class.
                currentResponse as BaseResponseModel<OtpDetailModel>
            }
            // emit sits outside the try, so an exception thrown by the collector while handling
            // the item is not turned into an error response; it propagates instead.
            emit(otpResponse)
        }
    }

    /**
     * getOtp
     *
     * @param otpGenerationRequestModel RequestModel
     * @return BaseResponseModel<OtpDetailModel>
     */
    override suspend fun getOtp(otpGenerationRequestModel: OtpGenerationRequest): BaseResponseModel<OtpDetailModel> {
        // Same generate request and error mapping as getOtpFlow, as a one-shot suspend call. The
        // message is looked up on the caller's dispatcher before switching threads.
        val errorMessage = context.getString(R.string.network_string_default_error)
        // The request, body read and Gson parsing all run on Dispatchers.IO. Each
        // return@withContext leaves the block with the chosen value, so every branch yields
        // exactly one response.
        return withContext(Dispatchers.IO) {
            try {
                val response = otpService.generateOtp(otpGenerationRequestModel)
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpDetailModel>
                if (response.isSuccessful) {
                    return@withContext result
                } else {
                    val type =
                        object : TypeToken<BaseResponseModel<OtpDetailModel>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<OtpDetailModel>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // A blank server status message is replaced by the default message
                    val message = errorResponse.status.message
                    if (message.isBlank() && errorMessage != null) {
                        errorResponse.status.message = errorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val currentResponse =
                    ex.instantiateOfExceptionThrowable(ex, BaseResponseModel::class.java)
                // Unlike the flow methods, the catch returns directly from withContext, so nothing
                // here is emitted. The caller simply receives the mapped response.
                currentResponse.status.code = "error"
                when (ex) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        currentResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        currentResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                        currentResponse.status.englishMessage = errorMessage
                            ?: "Unknown Error"
                        currentResponse.status.localMessage = errorMessage ?: "Unknown Error"
                    }
                }
                return@withContext currentResponse as BaseResponseModel<OtpDetailModel>
            }
        }
    }

    /**
     * Re-generate OTP
     *
     * @param otpRefId  OTP reference id for specific otp call back
     * @return BaseResponseModel<OtpDetailModel>
     */
    override suspend fun getOtpDetail(otpRefId: String): BaseResponseModel<OtpDetailModel> {
        val errorMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // Regeneration sends only the reference id, wrapped in OtpReferenceIdRequestModel,
                // to regenerateOtp. The result is an OtpDetailModel response handled exactly as in
                // getOtp.
                val response = otpService.regenerateOtp(
                    OtpReferenceIdRequestModel(
                        otpRefId = otpRefId
                    )
                )
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpDetailModel>
                if (response.isSuccessful) {
                    return@withContext result
                } else {
                    val type =
                        object : TypeToken<BaseResponseModel<OtpDetailModel>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<OtpDetailModel>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // A blank server status message is replaced by the default message
                    val message = errorResponse.status.message
                    if (message.isBlank() && errorMessage != null) {
                        errorResponse.status.message = errorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val currentResponse =
                    ex.instantiateOfExceptionThrowable(ex, BaseResponseModel::class.java)
                // The exception mapping uses the network default text, the same as generation,
                // since this path re-issues an OTP rather than checking a code.
                currentResponse.status.code = "error"
                when (ex) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        currentResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        currentResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                        currentResponse.status.englishMessage = errorMessage
                            ?: "Unknown Error"
                        currentResponse.status.localMessage = errorMessage ?: "Unknown Error"
                    }
                }
                return@withContext currentResponse as BaseResponseModel<OtpDetailModel>
            }
        }
    }

    /**
     * Verify OTP
     *
     * @param otpCode user input otp for verification
     * @param otpRefId  OTP reference id for specific otp call back
     * @return  BaseResponseModel<OtpVerificationResponse>
     */
    override suspend fun verifyOtp(otpCode: String, otpRefId: String)
            : BaseResponseModel<OtpVerificationResponse> {
        // Verification uses the base module's default incorrect-OTP text, read through
        // BaseApplication.instance rather than the injected context. That text fills a blank
        // server message on a rejected code and all three message fields on non-connection
        // exceptions.
        val errorMessage = BaseApplication.instance.getResourceString(BaseR.string.base_string_default_incorrect_otp_error)
        return withContext(Dispatchers.IO) {
            try {
                // The user's code and the reference id are sent together. A non-2xx reply goes
                // through the error-body path, with the incorrect-OTP default replacing a blank
                // message.
                val response = otpService.verifyOtp(
                    OtpVerificationRequestModel(
                        otpCode = otpCode,
                        otpRef = otpRefId
                    )
                )
                // The response type here is OtpVerificationResponse, so both the reflective
                // fallback and the TypeToken below must name that type rather than OtpDetailModel.
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpVerificationResponse>
                if (response.isSuccessful) {
                    return@withContext result
                } else {
                    val type =
                        object : TypeToken<BaseResponseModel<OtpVerificationResponse>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<OtpVerificationResponse>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // A blank server status message is replaced by the default message
                    val message = errorResponse.status.message
                    if (message.isBlank() && errorMessage != null) {
                        errorResponse.status.message = errorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val currentResponse =
                    ex.instantiateOfExceptionThrowable(ex, BaseResponseModel::class.java)
                currentResponse.status.code = "error"
                when (ex) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        currentResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        currentResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                        currentResponse.status.englishMessage = errorMessage
                            ?: "Unknown Error"
                        currentResponse.status.localMessage = errorMessage ?: "Unknown Error"
                    }
                }
                return@withContext currentResponse as BaseResponseModel<OtpVerificationResponse>
            }
        }
    }

    /**
     * Verify OTP
     *
     * @param otpCode user input otp for verification
     * @param otpRefId  OTP reference id for specific otp call back
     * @return  Flow<BaseResponseModel<OtpVerificationResponse>
     */
    override fun verifyOtpFlow(otpCode: String, otpRefId: String)
            : Flow<BaseResponseModel<OtpVerificationResponse>?>? {
        // Flow form of verifyOtp with the same incorrect-OTP default. It is cold, emits once per
        // collection and runs in the collector's context.
        val errorMessage = BaseApplication.instance.getResourceString(BaseR.string.base_string_default_incorrect_otp_error)
        // Each collection sends the code again, so collecting this flow twice submits two
        // verification attempts for the same reference.
        return flow {
            val verificationResponse: BaseResponseModel<OtpVerificationResponse> = try {
                val response = otpService.verifyOtp(
                    OtpVerificationRequestModel(
                        otpCode = otpCode,
                        otpRef = otpRefId
                    )
                )
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpVerificationResponse>
                if (response.isSuccessful) {
                    result
                } else {
                    val type =
                        object : TypeToken<BaseResponseModel<OtpVerificationResponse>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<OtpVerificationResponse>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // A blank server status message is replaced by the default message
                    val message = errorResponse.status.message
                    if (message.isBlank() && errorMessage != null) {
                        errorResponse.status.message = errorMessage
                    }
                    errorResponse
                }
            } catch (ex: Exception) {
                val currentResponse =
                    ex.instantiateOfExceptionThrowable(ex, BaseResponseModel::class.java)
                currentResponse.status.code = "error"
                when (ex) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        currentResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        currentResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                        currentResponse.status.englishMessage = errorMessage
                            ?: "Unknown Error"
                        currentResponse.status.localMessage = errorMessage ?: "Unknown Error"
                    }
                }
                currentResponse as BaseResponseModel<OtpVerificationResponse>
            }
            emit(verificationResponse)
        }
    }

    /**
     * Sends the code, reference id and user reference code as an OtpVerificationBscanCRequest to
     * verifyOtpManagement on Dispatchers.IO. The result is mapped exactly as in verifyOtp,
     * including the incorrect-OTP default message and the connection event.
     */
    override suspend fun resendOtp(
        otpCode: String,
        otpRefId: String,
        userReferenceCode: String
    ): BaseResponseModel<OtpVerificationResponse> {
        val errorMessage = BaseApplication.instance.getResourceString(BaseR.string.base_string_default_incorrect_otp_error)
        return withContext(Dispatchers.IO) {
            try {
                // The trailing comma in the request arguments is allowed by Kotlin and changes
                // nothing.
                val response = otpService.verifyOtpManagement(
                    OtpVerificationBscanCRequest(
                        otpCode = otpCode,
                        otpRef = otpRefId,
                        userRefCode = userReferenceCode,
                    )
                )
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OtpVerificationResponse>
                if (response.isSuccessful) {
                    return@withContext result
                } else {
                    val type =
                        object : TypeToken<BaseResponseModel<OtpVerificationResponse>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<OtpVerificationResponse>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // A blank server status message is replaced by the default message
                    val message = errorResponse.status.message
                    if (message.isBlank() && errorMessage != null) {
                        errorResponse.status.message = errorMessage
                    }
                    return@withContext errorResponse
                }
            } catch (ex: Exception) {
                val currentResponse =
                    ex.instantiateOfExceptionThrowable(ex, BaseResponseModel::class.java)
                currentResponse.status.code = "error"
                when (ex) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        currentResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        currentResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                        currentResponse.status.englishMessage = errorMessage
                            ?: "Unknown Error"
                        currentResponse.status.localMessage = errorMessage ?: "Unknown Error"
                    }
                }
                return@withContext currentResponse as BaseResponseModel<OtpVerificationResponse>
            }
        }
    }

    /**
     * Check OTP Status
     *
     * @param otpRefId  OTP reference id for specific otp call back
     * @return   Flow<BaseResponseModel<VerificationSuccessModel>?>
     */
    override fun getOtpStatusFlow(otpRefId: String): Flow<BaseResponseModel<VerificationSuccessModel>?>? {
        // The status check uses the network default error text and yields VerificationSuccessModel
        // responses, one per collection. It can be re-collected to poll, since each collection
        // issues a fresh getOtpStatus request.
        val errorMessage = context.getString(R.string.network_string_default_error)
        return flow {
            // Same three-way outcome as the other flows: the server body (or a reflective empty
            // model), the parsed error body with a blank message filled in, or an
            // exception-derived "error" response.
            val statusResponse: BaseResponseModel<VerificationSuccessModel> = try {
                val response = otpService.getOtpStatus(
                    OtpReferenceIdRequestModel(
                        otpRefId = otpRefId
                    )
                )
                val result = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<VerificationSuccessModel>
                if (response.isSuccessful) {
                    result
                } else {
                    val type =
                        object : TypeToken<BaseResponseModel<VerificationSuccessModel>>() {}.type
                    val errorResponse = Gson().fromJson<BaseResponseModel<VerificationSuccessModel>>(
                        response.errorBody()?.string(),
                        type
                    )

                    // A blank server status message is replaced by the default message
                    val message = errorResponse.status.message
                    if (message.isBlank() && errorMessage != null) {
                        errorResponse.status.message = errorMessage
                    }
                    errorResponse
                }
            } catch (ex: Exception) {
                val currentResponse =
                    ex.instantiateOfExceptionThrowable(ex, BaseResponseModel::class.java)
                currentResponse.status.code = "error"
                when (ex) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        currentResponse.status.message = "Connection timeout"
                    }
                    else -> {
                        currentResponse.status.message = errorMessage
                            ?: "Have something error. Please try again later!"
                        currentResponse.status.englishMessage = errorMessage
                            ?: "Unknown Error"
                        currentResponse.status.localMessage = errorMessage ?: "Unknown Error"
                    }
                }
                currentResponse as BaseResponseModel<VerificationSuccessModel>
            }
            emit(statusResponse)
        }
    }

    /**
     * get OTP Result
     *
     * @param otpRefId  OTP reference id for specific otp call back
     * @return   Flow<BaseResponseModel<VerificationSuccessModel>?>
     */
    override fun getOtpResultFlow(otpRefId: String): Flow<BaseResponseModel<VerificationSuccessModel>?>? {
        // Unlike the other methods, this flow has no error mapping. It emits the raw body, which
        // is null when the body is absent or the response is not successful. Any exception from
        // the call propagates to the collector instead of becoming an "error" response, and no
        // ShowConnectionError event is dispatched. Collectors must therefore handle null items and
        // thrown exceptions themselves.
        return flow {
            emit(
                otpService.getOtpResult(
                    OtpReferenceIdRequestModel(
                        otpRefId = otpRefId
                    )
                ).body()
            )
        }
    }
}
