package com.talsaria.money.customer.renvatra.domain.usecase

import app.data.claim.ClaimRequest
import repository.MoneyDropRepository
import javax.inject.Inject

/**
 * Checks whether a gift code can be claimed.
 */
class GetRenvaTraUserUseCase @Inject constructor(
    val repository: MoneyDropRepository
) {
    fun validateGiftClaim(request: ClaimRequest) = repository.validateGiftClaim(request)
}
