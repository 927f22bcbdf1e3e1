package com.talsaria.money.customer.ir.feature

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to a function.
 */
class FunctionObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Null values reach the callback unchanged.
     */
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
