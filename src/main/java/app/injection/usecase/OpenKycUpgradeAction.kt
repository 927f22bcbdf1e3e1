/*
 * Declares one suspend call that loads agents by filter, page, coordinates given as nullable
 * strings and an id list, and returns a Flow of wrapped PartnerResult responses.
 */
package app.injection.usecase

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import model.PartnerResult

interface OpenKycUpgradeAction {
    suspend fun loadAgents(
        filter: String?,
        isDistrict: Boolean,
        page: Int,
        lat: String?,
        lng: String?,
        agentIds: List<String>
    ): Flow<BaseResponseModel<PartnerResult>>
}
