/*
 * Each call of this lambda returns a new MutableSharedFlow of UpgradeStatus with no replay.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import kotlinx.coroutines.flow.MutableSharedFlow
import app.shared.model.UpgradeStatus

val EmptyEventFlowFactory = {
    MutableSharedFlow<UpgradeStatus>()
}
