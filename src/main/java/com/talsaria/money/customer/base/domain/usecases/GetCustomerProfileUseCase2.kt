/*
 * Fetches the customer profile by delegating straight to the injected ProfileRepository and
 * returning its BaseResponseModel unchanged. It does no caching or mapping, and the suspend call
 * must run inside a coroutine.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import javax.inject.Inject

class GetCustomerProfileUseCase2  @Inject constructor(
    val customerProfileRepository: ProfileRepository
) {
    suspend fun getCustomerProfile(): BaseResponseModel<CustomerProfileResponse> = customerProfileRepository.getCustomerProfile()
}
