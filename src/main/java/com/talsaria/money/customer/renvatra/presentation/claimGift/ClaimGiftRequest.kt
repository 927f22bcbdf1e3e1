/*
 * Sends a claim for one gift code through the use case's repository and hands each emitted
 * response to ClaimGiftResponseCollector. execute suspends until that flow completes.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import app.data.claim.ClaimRequest

class ClaimGiftRequest(private val giftCode: String, private val model: ClaimGiftViewModel) {
    suspend fun execute() {
        val request = ClaimRequest(giftCode)
        val response = model.claimGiftUseCase.repository.confirmGiftClaimed(request)
        val collector = ClaimGiftResponseCollector(model)
        response.collect(collector)
    }
}
