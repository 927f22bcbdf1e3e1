/*
 * Declares two Retrofit suspend POST calls for unclaimed vouchers: a search that returns
 * MMUnclaimedResponse and a detail lookup that returns MMUnclaimedDetailResponse, both wrapped in
 * BaseResponseModel.
 */
package app.unclaimed

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import app.unclaimed2.MMUnclaimedResponse
import w9.UnclaimedDetailRequest
import w9.UnclaimedListRequest

interface DravaRenApi {
    /**
     * These paths have no leading "/", so Retrofit resolves them against the base URL's path
     * rather than the host root.
     */
    @POST("ami-channel-gateway/report/v1.0/unclaimed-voucher/search")
    suspend fun searchUnclaimedVouchers(
        @Body unclaimedListRequest: UnclaimedListRequest
    ): Response<BaseResponseModel<MMUnclaimedResponse>>

    @POST("ami-channel-gateway/report/v1.0/search/orders/details")
    suspend fun fetchUnclaimedDetails(
        @Body unclaimedDetailRequest: UnclaimedDetailRequest
    ): Response<BaseResponseModel<MMUnclaimedDetailResponse>>
}
