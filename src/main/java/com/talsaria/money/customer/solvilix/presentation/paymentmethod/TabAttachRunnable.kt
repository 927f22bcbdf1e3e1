package com.talsaria.money.customer.solvilix.presentation.paymentmethod

import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentPaymentMethodBinding

internal class TabAttachRunnable(
  val fragment: PaymentMethodFragment
) : Runnable {
  /**
   * Runs later on the UI thread; binding!! throws if the view was destroyed before then.
   */
  override fun run() = with(fragment) {
    (binding!! as SolvilixFragmentPaymentMethodBinding).tabLayout
      .addOnTabSelectedListener(TypefaceTabListener(this))
  }
}
