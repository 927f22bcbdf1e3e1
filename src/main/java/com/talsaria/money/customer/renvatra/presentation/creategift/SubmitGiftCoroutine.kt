/*
 * Builds a create-gift request from the amount input state, sends it and branches on the one
 * response. It stores the returned transaction id in model.securityType for the later confirm
 * step. Successful data goes to processGiftResult. On failure it logs the status, posts it to
 * statusLiveData and hides loading.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import analytics.ScreenEvents
import kotlinx.coroutines.flow.single
import app.data.claim.CreateGiftRequest
import resource.Resource

class SubmitGiftCoroutine(private val model: CreateGiftViewModel) {
    suspend operator fun invoke() {
        val request: CreateGiftRequest = CreateGiftRequest(
            sourceMobile = model.amountInputState.recipients,
            currencyNo = model.amountInputState.currency,
            expiredTimestamp = model.amountInputState.expiredTimestamp,
            minParcelAmount = model.amountInputState.minParcelAmount,
            message = model.amountInputState.message,
            totalAmount = model.amountInputState.amount,
            emptyList(),
        )
        model.showLoading()
        // single() requires exactly one emission; an empty or multi-value flow throws instead of
        // returning.
        val response = model.transferUseCase.repository.createGift(
            request
        ).single()
        // A null payload stores an empty string here.
        model.securityType = response.data?.transactionId ?: ""
        if (response.status.isSuccessful) {
            model.processGiftResult(response.data)
        } else {
            model.analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftConfirmation(response.status.code, response.status.message))
            model.statusLiveData.value = Resource(response.status)
            model.hideLoading()
        }
    }
}
