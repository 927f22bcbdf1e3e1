/*
 * Forwards each emitted value to callback and picks the receiver by selector. A selector of 0 uses
 * OtpInputFragment.NO_VALUE; any other value uses TopupBuyLoadDetailFragment.DEFAULT_POSITION.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.Observer
import com.talsaria.money.customer.topup.presentation.loaddetails.TopupBuyLoadDetailFragment

internal class TopupSwitchObserverAlt(
    private val selector: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> with(OtpInputFragment.NO_VALUE) { callback(value) }
            else -> with(TopupBuyLoadDetailFragment.DEFAULT_POSITION) { callback(value) }
        }
    }
}
