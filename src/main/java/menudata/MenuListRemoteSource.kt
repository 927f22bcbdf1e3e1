/*
 * Reads the list of services from the remittance source's limits call.
 */
package menudata

import app.interbank.request.ServiceMenuRequest
import com.talsaria.money.customer.mminternationalremittance.data.RemittanceRemoteDataSource
import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse
import javax.inject.Inject

class MenuListRemoteSource @Inject constructor(val dataSource: RemittanceRemoteDataSource) {
    /**
     * Only data is read, so the result is null when the data or its service list is null, whatever
     * the response status.
     */
    suspend fun getMmServices(request: ServiceMenuRequest): List<MmServiceResponse>? =
        dataSource.getLimits(request).data?.services
}
