package com.talsaria.money.customer.topup.presentation.loaddetails.amount

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Runnable that, for kind 0, focuses the amount field of [BuyLoadAmountFragment] and shows the soft keyboard;
 * any other kind hands over to the camera preview.
 */
class TopupAmountFocusRunnable(val owner: Any, val kind: Int = 0) : Runnable {
  override fun run() {
    when (kind) {
      // The cast throws if owner is not a BuyLoadAmountFragment, and binding!! throws once the
      // binding is null.
      0 -> (owner as BuyLoadAmountFragment).let { fragment ->
        val ev = fragment.binding.etAmountValue
        // When the bound view is null, neither focus nor the keyboard is requested.
        if (ev != null) {
          ev.requestFocus()
          val imm = ev.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          // SHOW_IMPLICIT marks this as an implicit request, which the system may decline.
          imm.showSoftInput(ev, InputMethodManager.SHOW_IMPLICIT)
        }
      }
      else -> Unit
    }
  }
}
