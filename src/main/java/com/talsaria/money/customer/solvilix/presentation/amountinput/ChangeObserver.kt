/*
 * Wraps a lambda as a LiveData Observer; every change, including null, is handed to it and its
 * return value is ignored.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import androidx.lifecycle.Observer

class ChangeObserver : Observer<Any?> {
    private val callback: (Any?) -> Any?

    constructor(callback: (Any?) -> Any?) {
        this.callback = callback
    }

    override fun onChanged(o: Any?) {
        callback.invoke(o)
    }
}
