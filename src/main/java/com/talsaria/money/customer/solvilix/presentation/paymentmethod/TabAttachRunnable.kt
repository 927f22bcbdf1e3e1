/*
 * A posted runnable that adds the typeface and analytics listener to the fragment's tab layout.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod


internal class TabAttachRunnable(
  val fragment: PaymentMethodFragment
) : Runnable {
  override fun run() = with(fragment) {
    binding.tabLayout
      .addOnTabSelectedListener(TypefaceTabListener(this))
  }
}
