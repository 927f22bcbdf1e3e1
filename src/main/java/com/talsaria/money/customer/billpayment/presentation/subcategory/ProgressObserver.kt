/*
 * Adapts a ProgressHandler to a lifecycle Observer, forwarding every changed value, null included,
 * to the handler.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import androidx.lifecycle.Observer

class ProgressObserver(
  private val handler: ProgressHandler
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    handler(value)
  }
}
