/*
 * Relays each LiveData emission, null included, to the callback it was built with.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.Observer

class ErrorObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
