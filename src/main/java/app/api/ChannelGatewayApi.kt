/*
 * Declares the Retrofit endpoints of the channel gateway for mini-apps, widget layouts, a
 * country's address configuration and announcements. Each call is a suspend function that returns
 * Response, so the caller reads HTTP error statuses from the response instead of catching them.
 * The payload is wrapped in BaseResponseModel.
 */
package app.api

import app.dto.AnnouncementRequest
import app.dto.CountryAddressResponse
import app.dto.GetMiniAppsResponse
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ChannelGatewayApi {

    @GET("ami-channel-gateway/channel-adapter/mini-apps")
    suspend fun getMiniApps(): Response<BaseResponseModel<GetMiniAppsResponse>>

    /**
     * The user_type header is set on each call, so the widget list can differ by caller type.
     */
    @GET("ami-channel-gateway/channel-adapter/layouts/widgets")
    suspend fun getWidgets(@Header("user_type") userType: String): Response<BaseResponseModel<List<WidgetResponse>>>

    @GET("ami-channel-gateway/channel-adapter/centralize-configurations/countries/{country_code}")
    suspend fun getCountryAddress(
        @Path("country_code") countryCode: String?
    ): Response<BaseResponseModel<CountryAddressResponse>>

    @POST("ami-channel-gateway/channel-adapter/announcements")
    suspend fun postAnnouncements(@Body request: AnnouncementRequest): Response<BaseResponseModel<List<AnnouncementResponse>>>
}
