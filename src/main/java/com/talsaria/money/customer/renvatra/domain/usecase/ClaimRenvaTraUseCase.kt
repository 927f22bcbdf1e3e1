/*
 * Holds an injected MoneyDropRepository and declares no methods of its own.
 */
package com.talsaria.money.customer.renvatra.domain.usecase

import repository.MoneyDropRepository
import javax.inject.Inject

class ClaimRenvaTraUseCase @Inject constructor(
    val repository: MoneyDropRepository
)
