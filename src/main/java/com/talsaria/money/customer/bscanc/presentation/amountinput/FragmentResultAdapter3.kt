/*
 * Relays a fragment result to the fragment by request key, dropping the accompanying Bundle
 * contents.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.os.Bundle

internal class FragmentResultAdapter3(private val fragment: RetailPaymentAmountInputFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.onFragmentResult(requestKey)
    }
}
