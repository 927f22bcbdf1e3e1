/*
 * Adapts a SelectedProviderHandler to a lifecycle Observer, passing each changed value, null
 * included, to it.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import androidx.lifecycle.Observer

class SelectedProviderObserver(
  private val handler: SelectedProviderHandler
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    handler(value)
  }
}
