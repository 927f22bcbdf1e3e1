/*
 * Suspending contract for unclaimed items: a list filtered by mobile numbers, and the detail of
 * one order within a date range, both in the common response model.
 */
package z9

import app.unclaimed2.MMUnclaimedResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedDetailResponse
import w9.UnclaimedDetailRequest
import w9.UnclaimedListRequest

interface DravaRenRepository {
    suspend fun getUnclaimedList(request: UnclaimedListRequest): BaseResponseModel<MMUnclaimedResponse>

    suspend fun getUnclaimedDetail(request: UnclaimedDetailRequest): BaseResponseModel<MMUnclaimedDetailResponse>
}
