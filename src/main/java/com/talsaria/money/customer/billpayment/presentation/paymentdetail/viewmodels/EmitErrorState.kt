/*
 * Emits an error result with no payload on the balance error event stream.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import app.domain.result.ApiResult

internal suspend fun PaymentDetailStep1ViewModel.emitErrorState() {
    _balanceErrorEvents.emit(ApiResult.Error(null))
}
