/*
 * Forwards each emitted value to callback and chooses the receiver by selector. A selector of 0
 * uses OtpInputFragment.NO_VALUE; any other value uses MainActivity.Companion.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.Observer
import com.talsaria.money.customer.superapp.presentation.MainActivity

internal class OtpSwitchObserver(
    private val selector: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> with(OtpInputFragment.NO_VALUE) { callback(value) }
            else -> with(MainActivity.Companion) { callback(value) }
        }
    }
}
