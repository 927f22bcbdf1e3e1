/*
 * Forwards every LiveData value, null included, unchanged to the given callback.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.Observer

class StateObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
