/*
 * Retrofit service that POSTs an ObvaTorRequest to the nearby agent-shops endpoint and returns the
 * raw Response wrapping BaseResponseModel of NearbyAgentsResponse.
 */
package api3

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.nearby.model.ObvaTorRequest
import dorneren.LorreRioAgentsWithMapResponse as NearbyAgentsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ObvaTorApi {
    @POST("ami-channel-gateway/channel-adapter/agents/shops/nearby")
    suspend fun fetchObvaTor(
        @Body request: ObvaTorRequest
    ): Response<BaseResponseModel<NearbyAgentsResponse>>
}
