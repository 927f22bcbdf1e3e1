/*
 * Retrofit declarations for the customer auth endpoints. Each call suspends and returns the raw
 * Response, so an HTTP error status comes back as a value to inspect, and the BaseResponseModel
 * body is null unless the response is successful. The paths have no leading slash, so they resolve
 * under the path of the base URL.
 */
package remote

import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import com.talsaria.money.customer.auth.data.entity.request.PaymentCodeRequest
import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest
import com.talsaria.money.customer.auth.data.entity.request.UserCreationRequest
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.auth.data.entity.response.PaymentCodeResponse
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApiService {
    /**
     * Uses the same path and body as login, but sends no action query parameter.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/devices/login")
    suspend fun signIn(@Body request: LoginRequestModel): Response<BaseResponseModel<CustomerAuthorizationResponse>>

    /**
     * The action string is sent as a query parameter next to the JSON login body.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/devices/login")
    suspend fun login(
        @Query("action") action: String,
        @Body request: LoginRequestModel
    ): Response<BaseResponseModel<CustomerAuthorizationResponse>>

    /**
     * Shares its path with checkPhoneRegistered. This variant adds generate_for_not_bound and
     * parses the payload as CheckUserResponse.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/otp/check/{username}")
    suspend fun checkUser(
        @Path("username") username: String,
        @Query("generate_for_not_bound") generateOtpForNotBound: Boolean
    ): Response<BaseResponseModel<CheckUserResponse>>

    /**
     * Sends no generate_for_not_bound parameter and reads the payload as a plain Boolean; the
     * phone value fills the username path segment.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/otp/check/{username}")
    suspend fun checkPhoneRegistered(@Path("username") phone: String): Response<BaseResponseModel<Boolean>>

    @POST("ami-channel-gateway/channel-adapter/customers/registers")
    suspend fun createUser(@Body request: UserCreationRequest): Response<BaseResponseModel<CreateUserResponse>>

    @POST("ami-channel-gateway/channel-adapter/payments/users/qr-codes")
    suspend fun createPaymentCode(@Body request: PaymentCodeRequest): Response<BaseResponseModel<PaymentCodeResponse>>

    /**
     * The Int parameter named type fills the customer_id path segment.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/{customer_id}/converter")
    suspend fun convertUser(
        @Path("customer_id") type: Int,
        @Body request: UserConvertRequest
    ): Response<BaseResponseModel<CreateUserResponse>>

    /**
     * The payload is typed Any?, so callers can rely only on the envelope.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/identities/passwords/updates")
    suspend fun changePin(@Body request: ChangePinRequest): Response<BaseResponseModel<Any?>>

    @POST("ami-channel-gateway/channel-adapter/customers/identities/passwords/reset")
    suspend fun resetPin(@Body request: UserResetPinRequest): Response<BaseResponseModel<CreateUserResponse>>

    /**
     * A POST with no body: all three values go as query parameters, and Retrofit leaves out any of
     * them that is null.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/devices/verification")
    suspend fun verifyDeviceOtp(
        @Query("device_id") deviceId: Int?,
        @Query("device_unique_reference") deviceUniqueReference: String?,
        @Query("otp_reference") otpRefId: String?
    ): Response<BaseResponseModel<Boolean>>

    /**
     * Retrofit leaves out a null query value, so passing null for page, from or to drops that
     * parameter from the URL.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/transactions")
    suspend fun userTransaction(
        @Query("page") page: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponseModel<Any?>>
}
