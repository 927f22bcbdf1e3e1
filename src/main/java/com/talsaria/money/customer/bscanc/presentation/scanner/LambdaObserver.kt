/*
 * Adapts a plain function into a LiveData Observer, forwarding each changed value.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import androidx.lifecycle.Observer

class LambdaObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
