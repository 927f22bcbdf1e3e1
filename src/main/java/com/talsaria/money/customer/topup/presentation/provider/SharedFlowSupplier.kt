package com.talsaria.money.customer.topup.presentation.provider

import kotlinx.coroutines.flow.MutableSharedFlow
import app.shared.model.UpgradeStatus

object SharedFlowSupplier : () -> MutableSharedFlow<UpgradeStatus> {
    /**
     * Each call builds a new flow with no replay, so nothing emitted earlier reaches a late
     * collector.
     */
    override fun invoke() = MutableSharedFlow<UpgradeStatus>()
}
