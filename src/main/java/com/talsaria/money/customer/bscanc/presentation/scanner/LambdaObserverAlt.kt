/*
 * Same adapter: each value the LiveData delivers goes straight to the callback.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import androidx.lifecycle.Observer

class LambdaObserverAlt(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
