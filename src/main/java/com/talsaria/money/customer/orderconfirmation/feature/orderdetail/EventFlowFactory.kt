/*
 * Builds a new MutableSharedFlow of nullable Outcome with default settings: no replay and no
 * buffer, so values emitted with no collector are dropped.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import kotlinx.coroutines.flow.MutableSharedFlow
import result.Outcome

object EventFlowFactory : () -> MutableSharedFlow<Outcome?> {

    override fun invoke(): MutableSharedFlow<Outcome?> = MutableSharedFlow()
}
