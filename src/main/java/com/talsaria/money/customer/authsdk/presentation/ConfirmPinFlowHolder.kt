/*
 * Function object that returns a fresh no-replay MutableSharedFlow of ConfirmPinState on each
 * call, used as the lazy initializer for confirmPinFlow.
 */
package com.talsaria.money.customer.authsdk.presentation

import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import kotlinx.coroutines.flow.MutableSharedFlow

object ConfirmPinFlowHolder : () -> MutableSharedFlow<ConfirmPinState> {
    override operator fun invoke(): MutableSharedFlow<ConfirmPinState> {
        return MutableSharedFlow()
    }
}
