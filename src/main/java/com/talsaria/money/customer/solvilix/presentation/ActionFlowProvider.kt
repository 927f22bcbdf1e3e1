/*
 * Creates a new CheckoutEvent MutableSharedFlow on each call, so no two callers share one flow.
 */
package com.talsaria.money.customer.solvilix.presentation

import kotlinx.coroutines.flow.MutableSharedFlow

class ActionFlowProvider : () -> MutableSharedFlow<CheckoutEvent> {
    override fun invoke(): MutableSharedFlow<CheckoutEvent> = MutableSharedFlow()

}
