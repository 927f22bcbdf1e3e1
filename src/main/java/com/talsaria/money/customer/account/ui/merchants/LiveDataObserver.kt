package com.talsaria.money.customer.account.ui.merchants

import androidx.lifecycle.Observer

/**
 * Passes every emitted value, nulls included, straight to the callback.
 */
class LiveDataObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
