/*
 * Holds a ServiceRepository, injected through the constructor, and declares no methods of its own.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.ServiceRepository
import javax.inject.Inject

class ConfirmGiftUseCase @Inject constructor(val confirmGiftRepository: ServiceRepository)
