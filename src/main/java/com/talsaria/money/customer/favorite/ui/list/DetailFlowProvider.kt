/*
 * Supplies a new MutableSharedFlow of UpgradeStatus, with no replay or buffer, on each call.
 */
package com.talsaria.money.customer.favorite.ui.list

import app.shared.model.UpgradeStatus
import kotlinx.coroutines.flow.MutableSharedFlow

object DetailFlowProvider : () -> MutableSharedFlow<UpgradeStatus> {
    override fun invoke(): MutableSharedFlow<UpgradeStatus> {
        return MutableSharedFlow()
    }
}
