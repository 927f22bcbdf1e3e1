/*
 * Each call returns a new wallet UI-state shared flow with no replay and no buffer, so states
 * emitted with no collector are dropped.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import kotlinx.coroutines.flow.MutableSharedFlow

object ConsentEventFlowFactory : () -> MutableSharedFlow<WalletUiState> {
    override fun invoke(): MutableSharedFlow<WalletUiState> = MutableSharedFlow()
}
