package com.talsaria.money.customer.renvatra.domain.usecase

import app.data.claim.ClaimRequest
import repository.MoneyDropRepository
import javax.inject.Inject

/**
 * Reads the claim of a gift code.
 */
class GetRenvaTraStatusUseCase @Inject constructor(
    val repository: MoneyDropRepository
) {
    fun config(request: ClaimRequest) = repository.confirmGiftClaimed(request)
}
