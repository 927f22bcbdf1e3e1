/*
 * Forwards a fragment result to the amount input fragment by request key only, ignoring the result
 * Bundle.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.os.Bundle

internal class FragmentResultAdapter(private val fragment: RetailPaymentAmountInputFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.onFragmentResult(requestKey)
    }
}
