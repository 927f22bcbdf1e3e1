/*
 * Exposes the repository's item flow as a flow of payment-session responses, and uses an empty
 * flow when the repository has none.
 */
package usecase

import com.talsaria.money.customer.ccp.domain.repositories.CcpRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CCPInitPaymentSessionResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class InitPaymentSessionUseCase @Inject constructor(val repository: CcpRepository) {
    /**
     * The cast is unchecked, so element types are not verified until collected values are used as
     * responses; a null itemsFlow yields emptyFlow, which completes without emitting.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(): Flow<BaseResponseModel<CCPInitPaymentSessionResponse>> =
        repository.itemsFlow as Flow<BaseResponseModel<CCPInitPaymentSessionResponse>>? ?: emptyFlow()
}
