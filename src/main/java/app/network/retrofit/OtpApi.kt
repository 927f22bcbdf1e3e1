/*
 * Declares the Retrofit service for one-time passwords: generation, verification, regeneration,
 * status and result. Each call is a POST with a JSON body. There are two endpoint families:
 * customers/otp and otp-managements/otp.
 */
package app.network.retrofit

import api.model.OtpGenerationRequest
import api.model.OtpReferenceIdRequestModel
import api.model.OtpVerificationBscanCRequest
import api.model.OtpVerificationRequestModel
import api.model.OtpVerificationResponse
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import model.VerificationSuccessModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OtpApi {


    /**
     * Returns OtpDetailModel, the same wrapped type the regeneration calls return.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/otp/generation")
    suspend fun generateOtp(@Body generationRequest: OtpGenerationRequest): Response<BaseResponseModel<OtpDetailModel>>

    @POST("ami-channel-gateway/channel-adapter/customers/otp/verification")
    suspend fun verifyOtp(@Body generationRequest: OtpVerificationRequestModel): Response<BaseResponseModel<OtpVerificationResponse>>

    /**
     * Uses the otp-managements path and its own request model; it returns the same response type
     * as verifyOtp.
     */
    @POST("ami-channel-gateway/channel-adapter/otp-managements/otp/verification")
    suspend fun verifyOtpManagement(@Body generationRequest: OtpVerificationBscanCRequest): Response<BaseResponseModel<OtpVerificationResponse>>

    /**
     * Regeneration, status and result all take OtpReferenceIdRequestModel, so each of these calls
     * is keyed by the same reference-id body.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/otp/regeneration")
    suspend fun regenerateOtp(@Body otpApiRequest: OtpReferenceIdRequestModel): Response<BaseResponseModel<OtpDetailModel>>

    /**
     * Same request and response types as regenerateOtp; only the otp-managements path differs.
     */
    @POST("ami-channel-gateway/channel-adapter/otp-managements/otp/regeneration")
    suspend fun regenerateOtpManagement(@Body otpApiRequest: OtpReferenceIdRequestModel): Response<BaseResponseModel<OtpDetailModel>>

    /**
     * Status and result share a request model and a response type but use different paths.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/otp/status")
    suspend fun getOtpStatus(@Body otpApiRequest: OtpReferenceIdRequestModel): Response<BaseResponseModel<VerificationSuccessModel>>

    @POST("ami-channel-gateway/channel-adapter/customers/otp/result")
    suspend fun getOtpResult(@Body otpApiRequest: OtpReferenceIdRequestModel): Response<BaseResponseModel<VerificationSuccessModel>>
}
