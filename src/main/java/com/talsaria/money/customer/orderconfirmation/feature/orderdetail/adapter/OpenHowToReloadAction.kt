/*
 * No-argument action that launches openHowToReloadCoroutine in a new main-scope coroutine each
 * time it is invoked.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal object OpenHowToReloadAction : () -> Unit {
  override fun invoke() {
    MainScope().launch {
      openHowToReloadCoroutine()
    }
  }
}
