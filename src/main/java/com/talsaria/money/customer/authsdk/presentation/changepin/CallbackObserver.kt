/*
 * Wraps a lambda as a lifecycle Observer and hands every changed value, including null, straight
 * to it.
 */
package com.talsaria.money.customer.authsdk.presentation.changepin

import androidx.lifecycle.Observer

class CallbackObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
