/*
 * Retrofit endpoint that fetches campaigns using caller-supplied query parameters; the suspend
 * call returns the raw Response, so callers check the status and body themselves.
 */
package app.campaign2

import app.campaign.CampaignData
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CampaignApi {
    @GET("ami-channel-gateway/channel-adapter/campaigns")
    suspend fun getCampaigns(@QueryMap queryParams: Map<String, String>): Response<BaseResponseModel<CampaignData>>
}
