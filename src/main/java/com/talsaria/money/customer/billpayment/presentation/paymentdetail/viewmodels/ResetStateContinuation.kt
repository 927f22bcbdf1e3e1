/*
 * Single-step suspend helper that emits the shared Idle.INSTANCE object instead of building a new
 * event.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import app.domain.result.UiEvent

/**
 * Emits [UiEvent.Idle] to [uiEvents].
 */
suspend fun PaymentDetailStep2ViewModel.resetState(
) {
    _uiEvents.emit(UiEvent.Idle.INSTANCE)
}
