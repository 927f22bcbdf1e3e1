package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.os.Bundle

internal class FragmentResultAdapter3(private val fragment: RetailPaymentAmountInputFragment) : (String, Bundle) -> Unit {
    override fun invoke(p0: String, p1: Bundle) {
        // Bundle unused; handling depends only on the request key.
        fragment.onFragmentResult(p0)
    }
}
