/*
 * Declares a Retrofit service with one suspend call that posts an announcement search request to
 * the channel-adapter gateway and returns the announcement list inside the shared response
 * wrapper.
 */
package app.network.retrofit

import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnnouncementApi {
    @POST("ami-channel-gateway/channel-adapter/announcements")
    suspend fun searchAnnouncements(
        @Body request: SearchUserAnnouncementRequest
    ): Response<BaseResponseModel<List<AnnouncementResponse>>>
}
