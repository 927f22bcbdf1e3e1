package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import androidx.lifecycle.Observer

/**
 * Observer adapter that forwards each value to a lambda callback.
 */
class CallbackObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Null values are forwarded too, since the observer is typed Any?.
     */
    override fun onChanged(value: Any?) = callback(value)
}
