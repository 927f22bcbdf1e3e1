/*
 * Adapts a SubCategoryHandler to a lifecycle Observer, passing each changed value, null included,
 * to it.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import androidx.lifecycle.Observer

class SubCategoryObserver(
  private val handler: SubCategoryHandler
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    handler(value)
  }
}
