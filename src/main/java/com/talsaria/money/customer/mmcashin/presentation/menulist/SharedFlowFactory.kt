package com.talsaria.money.customer.mmcashin.presentation.menulist

import account.Account
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A factory function of services that works with [SelteRioInMenuListViewModel]
 */
object SharedFlowFactory : () -> MutableSharedFlow<Account> {
  override fun invoke(): MutableSharedFlow<Account> {
    // Each call gives a new flow with no replay or buffer. Emit waits for current subscribers, and
    // values sent with none are lost.
    return MutableSharedFlow()
  }
}
