/*
 * Creates a fresh MutableStateFlow typed as ScrollTarget with PaymentState.Initial as its starting
 * value, so each call returns an independent flow.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import kotlinx.coroutines.flow.MutableStateFlow
import state.PaymentState
import vb.ScrollTarget

object EmptyStateFlowFactory : () -> MutableStateFlow<ScrollTarget> {

    override fun invoke(): MutableStateFlow<ScrollTarget> = MutableStateFlow<ScrollTarget>(PaymentState.Initial)
}
