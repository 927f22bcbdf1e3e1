/*
 * Lazy initializer for eventFlow: each call builds a new shared flow with no replay and no buffer.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import kotlinx.coroutines.flow.MutableSharedFlow

internal object EventFlowFactory : Function0<MutableSharedFlow<ConfirmPinState>> {
    override fun invoke(): MutableSharedFlow<ConfirmPinState> = MutableSharedFlow<ConfirmPinState>()
}
