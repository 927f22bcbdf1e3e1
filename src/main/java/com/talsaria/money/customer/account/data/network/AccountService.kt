/*
 * Declares the Retrofit endpoints that AccountRepository calls. Each is a suspend function that
 * returns the raw Response, so HTTP errors arrive as values with an error body rather than as
 * exceptions. Each success body is typed as BaseResponseModel of that endpoint's payload, and
 * relative paths resolve against the Retrofit instance's base URL.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.File
import menu.AccountMenuData
import request.MerchantPageRequest
import request.UploadFileRequest
import app.merchant.ProfileResponse
import app.merchant.SearchMerchantsResponse
import app.merchant.UploadProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountService {

    /**
     * user_type travels as an HTTP header and language as a path segment.
     */
    @GET("ami-channel-gateway/channel-adapter/layouts/profiles/{language}")
    suspend fun getProfileLayout(
        @Header("user_type") userType: String,
        @Path("language") language: String
    ): Response<BaseResponseModel<ProfileResponse>>

    /**
     * A trailing comma after the last parameter is allowed in Kotlin and changes nothing.
     */
    @GET("ami-channel-gateway/channel-adapter/layouts/profile-screens/categories/{language}")
    suspend fun getCategories(
        @Path("language") language: String,
        @Query("group_organization_enabled") groupOrganizationEnabled: Boolean,
    ): Response<BaseResponseModel<AccountMenuData>>

    @POST("ami-channel-gateway/channel-adapter/customers/logout")
    suspend fun logout(): Response<BaseResponseModel<Any?>>

    @GET("ami-channel-gateway/channel-adapter/customers/files/{uuid}")
    suspend fun getFile(
        @Path("uuid") uuid: String
    ): Response<BaseResponseModel<File>>

    @POST("ami-channel-gateway/channel-adapter/customer/file")
    suspend fun uploadFile(@Body data: UploadFileRequest): Response<BaseResponseModel<UploadProfileResponse>>

    @POST("ami-channel-gateway/channel-adapter/customers/partners/searches")
    suspend fun searchPartners(@Body data: MerchantPageRequest): Response<BaseResponseModel<SearchMerchantsResponse>>

    /**
     * A DELETE request that carries no body; the partner id identifies the target only through the
     * path.
     */
    @DELETE("ami-channel-gateway/channel-adapter/customers/partners/{id}")
    suspend fun deletePartner(@Path("id") id: String): Response<BaseResponseModel<Any?>>

}
