package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Supplies the state flow lazily. Each call returns a new MutableSharedFlow with no replay or
 * buffer.
 */
object PinStateFlowFactory : () -> MutableSharedFlow<ConfirmPinState> {
    override fun invoke(): MutableSharedFlow<ConfirmPinState> = MutableSharedFlow()
}
