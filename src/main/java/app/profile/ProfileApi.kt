/*
 * Declares the Retrofit endpoints for the profile update flow. They cover customer lookup,
 * provinces, townships by NRC code or by search, and saving the customer profile. Each suspend
 * call wraps its payload in BaseResponseModel inside a Response. Non-success statuses therefore
 * come back as values, while network failures are thrown.
 */
package app.profile

import app.model.profile.MMUpdateYourProfileSearchCustomerResponse
import app.model.profile.MMUpdateYourProfileUpdateResponse
import app.profile2.MMUpdateYourProfileTownshipRequest
import app.profile2.ProfileSearchRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import mm.profile.update.MMUpdateYourProfileCustomer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileApi {

    /**
     * Posts the search request to the customer report path and returns one customer search result.
     */
    @POST("ami-channel-gateway/report/customers")
    suspend fun reportCustomers(
        @Body request: ProfileSearchRequest
    ): Response<BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse>>

    /**
     * Takes no parameters and returns the full province list.
     */
    @GET("ami-channel-gateway/profile/v1.0/provinces/search")
    suspend fun getProvinces(
    ): Response<BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>>>

    /**
     * When nrcCode is null, Retrofit leaves the query parameter out of the URL.
     */
    @GET("ami-channel-gateway/profile/v1.0/nrcbynrccode")
    suspend fun getTownshipsByNrcCode(
        @Query("nrcCode") nrcCode: String?
    ): Response<BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>>

    /**
     * Uses PUT with the whole customer object as the body.
     */
    @PUT("ami-channel-gateway/profile/v1.0/customer/profile")
    suspend fun updateProfile(
        @Body request: MMUpdateYourProfileCustomer
    ): Response<BaseResponseModel<MMUpdateYourProfileUpdateResponse>>

    /**
     * Returns the same township type as the NRC-code lookup, filtered by the posted request.
     */
    @POST("ami-channel-gateway/profile/v1.0/townships/search")
    suspend fun searchTownships(
        @Body request: MMUpdateYourProfileTownshipRequest
    ): Response<BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>>>
}
