/*
 * Hilt-built step-two screen model that adds a payment use case, an analytics dispatcher and two
 * mutable fields to the shared payment-detail state.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.domain.usecases.GetPaymentsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentDetailStep2ViewModel @Inject constructor(
    val paymentUseCase: GetPaymentsUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : PaymentDetailBaseViewModel() {
    var initialized = false
    var currentInput = ""
}
