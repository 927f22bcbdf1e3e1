/*
 * Passes each observed LiveData value, null included, straight to its callback.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.Observer

class TimerObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
