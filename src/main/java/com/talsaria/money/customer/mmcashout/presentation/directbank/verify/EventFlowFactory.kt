/*
 * Creates a new MutableSharedFlow on each call; with default settings nothing is replayed, so
 * emits made before anyone collects are lost.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import com.talsaria.money.customer.app.transfer.target.LinkBankAccountState
import kotlinx.coroutines.flow.MutableSharedFlow

object EventFlowFactory: () -> MutableSharedFlow<LinkBankAccountState> {

    override fun invoke(): MutableSharedFlow<LinkBankAccountState> = MutableSharedFlow()
}
