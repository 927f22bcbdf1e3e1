/*
 * Contract for KYC data and KYC status lookups. Both take the same update request and return
 * nullable flows of the wrapped KYC response.
 */
package domain

import app.model.kyc.UpdateKycCustomerRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import response.KycResponse

interface KycRepository {
    fun fetchKycDataFlow(request: UpdateKycCustomerRequest): Flow<BaseResponseModel<KycResponse>>?
    fun fetchKycStatusFlow(request: UpdateKycCustomerRequest): Flow<BaseResponseModel<KycResponse>>?
}
