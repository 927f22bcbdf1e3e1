package com.talsaria.money.customer.authsdk.presentation.securityimage

import androidx.lifecycle.Observer

/**
 * An observer that forwards each value to the given callback function.
 */
class FunctionObserver(@JvmField val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Null values are passed to the callback as they are, so it must accept null.
     */
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
