/*
 * Passes each fragment result's request key to onFragmentResult on the fragment; the Bundle is
 * never read.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.os.Bundle

internal class FragmentResultAdapter2(private val fragment: RetailPaymentAmountInputFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.onFragmentResult(requestKey)
    }
}
