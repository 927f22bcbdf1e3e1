/*
 * Declares the Retrofit endpoints for customer identity: registration, device login, OTP checks,
 * PIN reset and change, and customer conversion. Each is a suspend function that returns
 * Retrofit's Response, so HTTP error codes come back as values for the caller to check rather than
 * as exceptions. Bodies are wrapped in BaseResponseModel. The paths are relative and resolve
 * against the base URL of the Retrofit instance that builds this interface.
 */
package customer.api

import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import app.user.CustomerResponse
import request.ChangePinRequest
import request.UserConvertRequest
import request.UserCreationRequest
import request.UserResetPinRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CustomerApi {
    @POST("ami-channel-gateway/channel-adapter/customers/identities/passwords/reset")
    suspend fun resetPassword(
        @Body request: UserResetPinRequest
    ): Response<BaseResponseModel<CustomerResponse>>

    @POST("ami-channel-gateway/channel-adapter/customers/registers")
    suspend fun register(@Body request: UserCreationRequest): Response<BaseResponseModel<CustomerResponse>>

    /**
     * The username fills the path segment, and the flag is sent as the generate_for_not_bound
     * query parameter.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/otp/check/{username}")
    suspend fun checkOtp(
        @Path("username") username: String,
        @Query("generate_for_not_bound") generateOtpForNotBound: Boolean
    ): Response<BaseResponseModel<CheckUserResponse>>

    @POST("ami-channel-gateway/channel-adapter/customers/devices/login")
    suspend fun loginDevice(
        @Body request: LoginRequestModel,
    ): Response<BaseResponseModel<CustomerAuthorizationResponse>>

    /**
     * Posts to the same login endpoint as loginDevice but adds an action query parameter.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/devices/login")
    suspend fun loginDeviceWithAction(
        @Query("action") action: String,
        @Body request: LoginRequestModel,
    ): Response<BaseResponseModel<CustomerAuthorizationResponse>>

    @POST("ami-channel-gateway/channel-adapter/customers/{customer_id}/converter")
    suspend fun convertCustomer(
        @Path("customer_id") customerId: Int,
        @Body request: UserConvertRequest,
    ): Response<BaseResponseModel<CustomerResponse>>

    /**
     * The response payload is typed as Any, so callers get no specific model for it.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/identities/passwords/updates")
    suspend fun updatePassword(
        @Body request: ChangePinRequest
    ): Response<BaseResponseModel<Any>>
}
