/*
 * Retrofit endpoints for saved cards: a POST search that yields SearchCardResponse, and a DELETE
 * by asset id. Both suspend and return the raw Response.
 */
package service

import app.payment.search.SearchPaymentRequest
import app.search.SearchCardResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface MngCardsService {

    /**
     * The search path ends in cards/searches, while the delete path drops the cards segment and
     * puts the asset id straight under assets.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/assets/cards/searches")
    suspend fun search(@Body request: SearchPaymentRequest): Response<BaseResponseModel<SearchCardResponse>>

    /** Removes the saved card whose asset id is given. */
    @DELETE("ami-channel-gateway/channel-adapter/customers/assets/{asset_id}")
    suspend fun fetchAsset(@Path("asset_id") assetId: String): Response<BaseResponseModel<Any>>
}
