/*
 * Observer that passes every emitted value to callback, running it with OtpInputFragment.NO_VALUE
 * as the receiver.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.Observer

internal class StateCallbackObserver(
    private val callback: DismissHandler
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        with(OtpInputFragment.NO_VALUE) { callback(value) }
    }
}
