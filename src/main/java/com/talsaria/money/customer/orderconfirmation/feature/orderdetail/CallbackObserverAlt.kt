package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import androidx.lifecycle.Observer

/**
 * Observer adapter that forwards each value to a lambda callback.
 */
class CallbackObserverAlt(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Null values are forwarded unchanged, exactly as in CallbackObserver.
     */
    override fun onChanged(value: Any?) = callback(value)
}
