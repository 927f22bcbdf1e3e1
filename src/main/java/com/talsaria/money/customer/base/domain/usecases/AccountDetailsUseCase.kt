/*
 * Holds an injected OtpRepository as a public property and declares no methods.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.OtpRepository
import javax.inject.Inject

class AccountDetailsUseCase @Inject constructor(
    val repository: OtpRepository
)
