/*
 * Declares the Retrofit service for customer account data: contact-us info, KYC status, profile
 * read and update, KYC file upload, profile search and verification, and registration validation.
 * Each call is a suspend function returning Retrofit's Response with the shared wrapper, so
 * callers check the HTTP status and the wrapper themselves.
 */
package app.network.retrofit

import com.talsaria.money.customer.constant.model.request.CheckProfileMatchRequest
import com.talsaria.money.customer.constant.model.request.SearchProfileRequest
import com.talsaria.money.customer.constant.model.request.UpdateCustomerProfileRequest
import com.talsaria.money.customer.constant.model.request.UserCreationRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.FileUploadResponse
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface CustomerApi {

    /**
     * The language string goes into the path and is URL-encoded, so a value containing "/" does
     * not add a path segment.
     */
    @GET("ami-channel-gateway/channel-adapter/contact-us/{language}")
    suspend fun getContactUs(
        @Path("language") language: String,
    ): Response<BaseResponseModel<List<ContactUsResponse>>>

    @GET("ami-channel-gateway/channel-adapter/customers/kyc/status")
    suspend fun getKycStatus(): Response<BaseResponseModel<KycUpdateStatus>>

    @GET("ami-channel-gateway/channel-adapter/customers/profiles")
    suspend fun getCustomerProfile(): Response<BaseResponseModel<CustomerProfileResponse>>

    /**
     * Sends the update as a PATCH body; the wrapped result is Any, so no typed profile comes back.
     */
    @PATCH("ami-channel-gateway/channel-adapter/customers")
    suspend fun updateCustomerProfile(
        @Body request: UpdateCustomerProfileRequest
    ): Response<BaseResponseModel<Any>>

    /**
     * The multipart body holds each element of images as its own part, plus a property_name part
     * carrying kycFileType. An empty images list sends only the property_name part.
     * temporaryProfileId selects the profile in the path.
     */
    @Multipart
    @POST("ami-channel-gateway/channel-adapter/customers/kyc/{temporary_profile_id}/files")
    suspend fun uploadKycFiles(
        @Path("temporary_profile_id") temporaryProfileId: Int,
        @Part images: List<MultipartBody.Part>,
        @Part("property_name") kycFileType: RequestBody,
    ): Response<BaseResponseModel<List<FileUploadResponse>>>

    /**
     * Sends the search filters in a POST body rather than as query parameters.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/profiles/searches")
    suspend fun searchProfiles(
        @Body request: SearchProfileRequest
    ): Response<BaseResponseModel<SearchProfileResponse>>

    @POST("ami-channel-gateway/channel-adapter/customers/profiles/verify")
    suspend fun verifyProfileMatch(
        @Body request: CheckProfileMatchRequest
    ): Response<BaseResponseModel<Any>>

    @POST("ami-channel-gateway/channel-adapter/customers/registers/validations")
    suspend fun validateUserCreation(
        @Body request: UserCreationRequest?
    ): Response<BaseResponseModel<JsonElement>>
}
