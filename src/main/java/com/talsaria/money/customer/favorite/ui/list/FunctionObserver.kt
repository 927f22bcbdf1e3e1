package com.talsaria.money.customer.favorite.ui.list

import androidx.lifecycle.Observer

/**
 * [Observer] that passes every changed value on to [callback].
 */
class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * A null value is passed on to the callback unchanged.
     */
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
