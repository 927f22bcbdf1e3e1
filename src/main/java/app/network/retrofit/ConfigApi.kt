/*
 * Declares the Retrofit service for configuration reads: address hierarchies, township and mobile
 * settings, transaction and profile templates, KYC templates, NRC lists and categories. Every call
 * is a suspend GET and returns the shared response wrapper. Several responses are typed Any, so
 * the caller must interpret their contents.
 */
package app.network.retrofit

import com.talsaria.money.customer.constant.model.response.AddressResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigApi {

    /**
     * Retrofit throws IllegalArgumentException before sending if parentAddressId is null, because
     * path values cannot be null. A null page or size is left out of the query string.
     */
    @GET("ami-channel-gateway/channel-adapter/centralize-configurations/addresses/children/{parent_address_id}")
    suspend fun getAddressChildren(
        @Path("parent_address_id") parentAddressId: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Response<BaseResponseModel<AddressResponse>>

    @GET("ami-channel-gateway/channel-adapter/mobile/township/configurations")
    suspend fun getTownshipConfiguration(): Response<BaseResponseModel<MMNrcConfig>>

    /**
     * Retrofit URL-encodes the key into the path, so a key such as "a/b" becomes a single segment
     * rather than two. The result type is Any, so the caller decides how to read it.
     */
    @GET("ami-channel-gateway/channel-adapter/mobile/configurations/{key}")
    suspend fun getMobileConfiguration(@Path("key") key: String?): Response<BaseResponseModel<Any>>

    /**
     * service_id and language fill the path; service_id must not be null or Retrofit rejects the
     * call. Each query parameter that is null is left out. For example, if only providerId = 5 and
     * amount = "100" are set, the query is ?biller_provider_id=5&amount=100. The drTransactionType
     * argument supplies transaction_type.
     */
    @GET("ami-channel-gateway/channel-adapter/layouts/templates/transaction_configurations/{service_id}/{language}")
    suspend fun getTransactionConfiguration(
        @Path("service_id") serviceID: Int?,
        @Path("language") language: String,
        @Query("biller_provider_id") providerId: Int?,
        @Query(
            "transaction_type"
        ) drTransactionType: Int?,
        @Query("sender_user_id") senderUserId: Int?,
        @Query(
            "sender_user_type"
        ) senderUserType: String?,
        @Query("receiver_user_id") receiverUserId: Int?,
        @Query("receiver_user_type") receiverUserType: String?,
        @Query("order_id") orderId: String?,
        @Query("favorite_id") favoriteId: String?,
        @Query("beneficiary_id") beneficiaryId: String?,
        @Query("payment_code") paymentCode: String?,
        @Query("amount") amount: String?
    ): Response<BaseResponseModel<InputInfoResponse>>

    /**
     * Both path values are nullable, but a null for either makes Retrofit throw before the request
     * is sent.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/kyc/{template_id}/{language}")
    suspend fun getKycTemplate(
        @Path("template_id") templateId: Int?,
        @Path("language") language: String?
    ): Response<BaseResponseModel<ProfileInputConfigResponse>>

    /**
     * The argument named serviceId fills template_id. The path keeps its trailing slash, so the
     * request URL ends in "/{language}/".
     */
    @GET("ami-channel-gateway/channel-adapter/customers/layouts/templates/profile_configurations/{template_id}/{language}/")
    suspend fun getProfileConfiguration(
        @Path(
            "template_id"
        ) serviceId: Int?,
        @Path("language") language: String?
    ): Response<BaseResponseModel<ProfileInputConfigResponse>>

    /**
     * Takes no parameters and returns the NRC list as Any, so the caller must parse its shape.
     */
    @GET("ami-channel-gateway/channel-adapter/centralize-configurations/nrcs")
    suspend fun getNRCList(): Response<BaseResponseModel<Any>>

    /**
     * Both query values are non-null and always sent. categoryValue is serialized as its decimal
     * string, for example ?category_key=x&category_value=3.
     */
    @GET("ami-channel-gateway/channel-adapter/centralize-configurations/categories")
    suspend fun getCategoryConfigList(
        @Query("category_key") categoryKey: String,
        @Query("category_value") categoryValue: Int
    ): Response<BaseResponseModel<Any>>

    /**
     * Looks up one category detail by its id in the path; the result is untyped Any.
     */
    @GET("ami-channel-gateway/channel-adapter/centralize-configurations/categories/details/{category_detail_id}")
    suspend fun getCategoryByDetailId(
        @Path("category_detail_id") categoryDetailId: String
    ): Response<BaseResponseModel<Any>>
}
