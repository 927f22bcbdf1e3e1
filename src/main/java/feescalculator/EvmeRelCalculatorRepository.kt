/*
 * Wraps three service API calls in BaseRepository's safeApiCall: the service groups, the services
 * of one group, and the fee for an amount.
 */
package feescalculator

import app.model.request.FeesRequest
import app.model.request.ServiceGroupRequest
import app.model.request.ServiceRequest
import app.remote.api.ServiceApi
import base.BaseRepository
import javax.inject.Inject

class EvmeRelCalculatorRepository @Inject constructor(private val serviceApi: ServiceApi) : BaseRepository() {

    suspend fun getServiceGroups() = safeApiCall({ serviceApi.searchServiceGroups(ServiceGroupRequest()) })

    /**
     * A null group id goes into the ServiceRequest unchanged.
     */
    suspend fun getServices(serviceGroupId: Int?) = safeApiCall({ serviceApi.searchServices(ServiceRequest(serviceGroupId)) })

    /**
     * Both the service id and the amount are strings.
     */
    suspend fun calculateFee(serviceId: String, amount: String) =
        safeApiCall({ serviceApi.calculateTmnFee(FeesRequest(serviceId, amount)) })
}
