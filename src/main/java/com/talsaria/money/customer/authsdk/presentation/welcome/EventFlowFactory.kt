/*
 * Creates a new MutableSharedFlow of Unit, with no replay, on each invoke.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import kotlinx.coroutines.flow.MutableSharedFlow

internal object EventFlowFactory : () -> MutableSharedFlow<Unit> {
    override fun invoke() = MutableSharedFlow<Unit>()
}
