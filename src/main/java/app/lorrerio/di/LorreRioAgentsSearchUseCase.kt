/*
 * Runs each LorreRioAgentsApi call through BaseRepository's safeApiCall. The township and shop
 * searches pass their request objects straight to the API.
 */
package app.lorrerio.di

import app.obvator.LorreRioAgentsShopRequest
import app.obvator.LorreRioAgentsTownshipRequest
import app.remote.obvator.LorreRioAgentsApi
import base.BaseRepository

import javax.inject.Inject

class LorreRioAgentsSearchUseCase @Inject constructor(val lorreRioAgentsRepository: LorreRioAgentsApi) : BaseRepository() {

    /**
     * Unlike the two searches, this returns only the data of the safeApiCall result, not the whole
     * wrapper.
     */
    suspend fun getProvinces() = safeApiCall({ lorreRioAgentsRepository.getProvinces() }).data

    suspend fun searchTownships(request: LorreRioAgentsTownshipRequest) =
        safeApiCall({ lorreRioAgentsRepository.searchTownships(request) })

    suspend fun fetchShops(request: LorreRioAgentsShopRequest) =
        safeApiCall({ lorreRioAgentsRepository.searchShops(request) })
}
