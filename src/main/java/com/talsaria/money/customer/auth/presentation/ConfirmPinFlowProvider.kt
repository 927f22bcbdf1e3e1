/*
 * Acts as a zero-argument function that builds a new shared flow for confirm-PIN states on each
 * call.
 */
package com.talsaria.money.customer.auth.presentation

import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinState
import kotlinx.coroutines.flow.MutableSharedFlow

object ConfirmPinFlowProvider : () -> MutableSharedFlow<ConfirmPinState> {
    override fun invoke(): MutableSharedFlow<ConfirmPinState> = MutableSharedFlow()
}
