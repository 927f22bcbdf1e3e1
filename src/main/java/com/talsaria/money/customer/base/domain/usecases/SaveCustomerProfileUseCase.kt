/*
 * Holds an injected ProfileRepository as a public property and declares no methods.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import javax.inject.Inject

class SaveCustomerProfileUseCase @Inject constructor(val repository: ProfileRepository)
