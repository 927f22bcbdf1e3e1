/*
 * Builds a new event flow on each call.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import kotlinx.coroutines.flow.MutableSharedFlow
import app.transfer.target.LinkedBankAccountEvent

object SharedEventFlowFactory : Function0<MutableSharedFlow<LinkedBankAccountEvent>> {
    override fun invoke(): MutableSharedFlow<LinkedBankAccountEvent> {
        // No replay and no buffer, so events emitted without subscribers are lost.
        return MutableSharedFlow<LinkedBankAccountEvent>()
    }
}
