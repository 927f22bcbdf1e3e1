/*
 * Adapts a plain function to a LiveData Observer by handing each emitted value to callback.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import androidx.lifecycle.Observer

class FunctionObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        callback(it)
    }
}
