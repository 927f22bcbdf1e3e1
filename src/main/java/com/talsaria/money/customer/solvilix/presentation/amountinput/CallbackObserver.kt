/*
 * Adapts a lambda to a LiveData Observer, passing each emitted value, null included, and
 * discarding the lambda's result.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import androidx.lifecycle.Observer

class CallbackObserver : Observer<Any?> {
    private val callback: (Any?) -> Any?

    constructor(callback: (Any?) -> Any?) {
        this.callback = callback
    }

    override fun onChanged(o: Any?) {
        callback.invoke(o)
    }
}
