/*
 * Reports the KYC update status by delegating to the injected ProfileRepository's getKycStatus.
 * The suspend function adds no mapping, so the result wrapping and any errors come from the
 * repository.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import javax.inject.Inject

class GetKycUpdateStatusUseCase @Inject constructor(
    val customerProfileRepository: ProfileRepository)  {
    suspend fun getKycUpdateStatus(): BaseResponseModel<KycUpdateStatus> = customerProfileRepository.getKycStatus()
}
