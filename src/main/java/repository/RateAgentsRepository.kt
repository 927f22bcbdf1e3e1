/*
 * Suspend calls for agent ratings: fetch by key, submit, and query. submitRate returns the same
 * request type it sends, and queryRate yields OrderDetailsResponse.
 */
package repository

import app.rating.MMRateAgentsDetailRequest
import app.rating.MMRateAgentsRateRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import order.OrderDetailsResponse

interface RateAgentsRepository {
    suspend fun fetchRateByKey(key: String): BaseResponseModel<MMRateAgentsRateRequest>
    suspend fun submitRate(request: MMRateAgentsRateRequest): BaseResponseModel<MMRateAgentsRateRequest>
    suspend fun queryRate(request: MMRateAgentsDetailRequest): BaseResponseModel<OrderDetailsResponse>
}
