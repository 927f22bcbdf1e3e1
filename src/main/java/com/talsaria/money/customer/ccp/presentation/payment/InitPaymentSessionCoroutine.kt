/*
 * Runs the session use case between showLoading and hideLoading. onCompletion hides the loader on
 * success, error or cancellation.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CCP3rdPartyPaymentViewModel.initPaymentSession() {
    initPaymentSessionUseCase.execute()
        .onStart {
            showLoading()
        }.onCompletion {
            hideLoading()
        }.collect(InitSessionResponseCollector(this))
}
