/*
 * Retrofit interface for township, province and shop lookups under the profile gateway path. Each
 * call suspends and returns the raw Response wrapping a BaseResponseModel. Retrofit does not throw
 * on HTTP error codes, so callers must check the status and unwrap the body themselves. Township
 * and shop searches send a request object as the POST body.
 */
package app.remote.obvator

import app.agent.PrisaLorResponse
import app.obvator.LorreRioAgentsShopRequest
import app.obvator.LorreRioAgentsTownshipRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LorreRioAgentsApi {
    @POST("ami-channel-gateway/profile/v1.0/townships/search")
    suspend fun searchTownships(
        @Body lorreRioAgentsTownshipRequest: LorreRioAgentsTownshipRequest
    ): Response<BaseResponseModel<List<LorreRioAgentsTownshipResponse>>>

    /**
     * Provinces take no input, so this call is a plain GET with no body and returns the whole
     * list.
     */
    @GET("ami-channel-gateway/profile/v1.0/provinces/search")
    suspend fun getProvinces(): Response<BaseResponseModel<List<LorreRioAgentsProvinceResponse>>>

    /**
     * Shop search returns one PrisaLorResponse, not a list like the other two calls.
     */
    @POST("ami-channel-gateway/profile/v1.0/shops/search/simpleprofiles")
    suspend fun searchShops(
        @Body lorreRioAgentsShopRequest: LorreRioAgentsShopRequest
    ): Response<BaseResponseModel<PrisaLorResponse>>
}
