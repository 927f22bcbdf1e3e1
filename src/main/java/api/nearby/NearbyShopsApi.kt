/*
 * Declares a Retrofit endpoint that posts a nearby-shops request and returns the raw HTTP response
 * wrapping the decoded body.
 */
package api.nearby

import com.talsaria.money.customer.constant.model.response.BaseResponseModel

import dorneren.ObvaTorResponse
import app.nearby.model.ObvaTorRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NearbyShopsApi {

@POST("ami-channel-gateway/channel-adapter/agents/shops/nearby")
suspend fun fetchNearbyShops(@Body request: ObvaTorRequest): Response<BaseResponseModel<ObvaTorResponse>>

}
