package com.talsaria.money.customer.valtavia.feature.input

import kotlinx.coroutines.flow.MutableSharedFlow
import app.shared.model.UpgradeStatus

/**
 * Creates the shared flow that the view-model uses for the cash-out service result.
 */
object EventFlowProvider : () -> MutableSharedFlow<UpgradeStatus> {
    override fun invoke(): MutableSharedFlow<UpgradeStatus> {
        // With no replay or buffer, values emitted with no active collector are lost.
        return MutableSharedFlow()
    }
}
