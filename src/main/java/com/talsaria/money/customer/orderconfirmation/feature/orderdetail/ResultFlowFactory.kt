/*
 * Creates a new MutableSharedFlow of nullable UpgradeStatus with no replay, so late collectors
 * miss earlier emissions.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import kotlinx.coroutines.flow.MutableSharedFlow
import app.shared.model.UpgradeStatus

object ResultFlowFactory : () -> MutableSharedFlow<UpgradeStatus?> {

    override fun invoke(): MutableSharedFlow<UpgradeStatus?> = MutableSharedFlow()
}
