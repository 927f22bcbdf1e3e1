/*
 * Implements BaseResponseFlowApi by returning the B2bRepository status flow, cast to a flow of
 * BaseResponseModel wrapping B2BAccountMappingResponse, without mapping or filtering its values.
 */
package app.b2b

import app.account2.B2BAccountMappingResponse
import com.talsaria.money.customer.b2b.domain.repositories.B2bRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

public class B2bDataFetcher @Inject
constructor(
    val b2BRepository: B2bRepository
) : BaseResponseFlowApi {
    override suspend fun fetchBaseResponse(): Flow<BaseResponseModel<B2BAccountMappingResponse>> {
        return b2BRepository.observeStatus() as Flow<BaseResponseModel<B2BAccountMappingResponse>>
    }
}
