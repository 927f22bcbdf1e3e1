/*
 * Holds an injected RequestRepository as a public property and has no body.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.RequestRepository
import javax.inject.Inject

class GetRewardsUseCase @Inject constructor(val repository: RequestRepository)
