/*
 * Each call builds a new MutableSharedFlow of upgrade statuses with default settings, meaning no
 * replay and no extra buffer.
 */
package com.talsaria.money.customer.home.presentation.home

import kotlinx.coroutines.flow.MutableSharedFlow
import app.shared.model.UpgradeStatus

object EventFlowSupplier : () -> MutableSharedFlow<UpgradeStatus> {
  override fun invoke(): MutableSharedFlow<UpgradeStatus> =
      MutableSharedFlow()
}
