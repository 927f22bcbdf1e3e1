/*
 * Looks up one service by its numeric id by passing the call straight to BillPaymentRepository and
 * returning the wrapped response unchanged.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import javax.inject.Inject

class GetServiceDetailUseCase @Inject constructor(val paymentRepository: BillPaymentRepository) {
    
    /**
     * This suspends while the repository works, so it must be called from a coroutine.
     */
    suspend fun getServiceDetail(serviceId: Int): BaseResponseModel<ServiceDetailResponse> {
        return paymentRepository.getServiceDetail(serviceId)
    }
}
