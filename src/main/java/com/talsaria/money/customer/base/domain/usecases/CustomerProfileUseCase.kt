/*
 * Exposes an injected ProfileRepository through a public property and defines no methods itself.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import javax.inject.Inject

class CustomerProfileUseCase @Inject constructor(
    val customerProfileRepository: ProfileRepository
)
