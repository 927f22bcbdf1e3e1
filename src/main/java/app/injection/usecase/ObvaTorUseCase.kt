/*
 * Serves the agent search for OpenKycUpgradeAction. It packs the caller's filter, district flag,
 * page, coordinates and agent ids into a PartnerSearchRequest and returns the Flow from
 * IrRepository.searchPartners unchanged.
 */
package app.injection.usecase

import com.talsaria.money.customer.constant.model.response.BaseResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import model.PartnerResult
import n5.IrRepository
import i5.PartnerSearchRequest

class ObvaTorUseCase @Inject constructor(val irRepository: IrRepository) : OpenKycUpgradeAction {
    override suspend fun loadAgents(
        filter: String?,
        isDistrict: Boolean,
        page: Int,
        lat: String?,
        lng: String?,
        agentIds: List<String>
    ): Flow<BaseResponseModel<PartnerResult>> {
        // The page size is fixed at 10 per request, so callers choose only which page to fetch.
        val request = PartnerSearchRequest(
            isDistrict = isDistrict,
            perPage = 10,
            page = page,
            filter = filter,
            lat = lat,
            lng = lng,
            agentIds = agentIds
        )
        return irRepository.searchPartners(request)
    }
}
