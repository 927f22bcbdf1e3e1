/*
 * Passes every observed LiveData value, null included, unchanged to the supplied callback.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.Observer

class ActionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
