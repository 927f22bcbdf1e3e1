/*
 * Suspends while emitting the given service id into the view model's eventFlow.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

suspend fun RetailPaymentAmountInputViewModel.emitServiceIdCoroutine(serviceId: Int) {
    eventFlow.emit(serviceId)
}
