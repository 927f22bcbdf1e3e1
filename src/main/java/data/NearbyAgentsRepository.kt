/*
 * Contract for one suspend call that sends an ObvaTorRequest and returns a wrapped
 * ObvaTorResponse.
 */
package data

import app.nearby.model.ObvaTorRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import dorneren.ObvaTorResponse

interface NearbyAgentsRepository {
    suspend fun fetchObvaTor(request: ObvaTorRequest): BaseResponseModel<ObvaTorResponse>
}
