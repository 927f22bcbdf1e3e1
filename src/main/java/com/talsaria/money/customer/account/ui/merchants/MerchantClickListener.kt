/*
 * Reports a click on a merchant row to the adapter, using the position fixed when this listener
 * was created.
 */
package com.talsaria.money.customer.account.ui.merchants

import android.view.View

class MerchantClickListener(
  private val adapter: MerchantsAdapter,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    adapter.onItemClick(position)
  }
}
