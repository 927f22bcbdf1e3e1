/*
 * Declares the coroutine-based Retrofit endpoints on the channel gateway. Each returns the raw
 * Response around a BaseResponseModel, so callers must check the HTTP status and then unwrap the
 * body themselves.
 */
package api

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckUserResponse
import com.talsaria.money.customer.splash.domain.entities.LocalizeFileConfigModel
import com.talsaria.money.customer.utility.models.GeneralConfigurationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @Package : api
 */

interface ChannelGatewayApi {

    @GET("ami-channel-gateway/channel-adapter/localize-files/{appType}")
    suspend fun getLocalizeFiles(@Path("appType") appType: String): Response<BaseResponseModel<LocalizeFileConfigModel>>

    /**
     * The username is placed in the URL path, and the boolean is sent as the
     * generate_for_not_bound query parameter.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/otp/check/{username}")
    suspend fun checkOtp(
        @Path("username") username: String,
        @Query("generate_for_not_bound") generateOtpForNotBound: Boolean
    ): Response<BaseResponseModel<CheckUserResponse>>

    /**
     * When thirdPartyCode is null, Retrofit omits the third_party_code query parameter.
     */
    @GET("ami-channel-gateway/channel-adapter/customers/mobiles/configurations")
    suspend fun getMobileConfigurations(@Query("third_party_code") thirdPartyCode: String?):
            Response<BaseResponseModel<GeneralConfigurationResponse>>
}
