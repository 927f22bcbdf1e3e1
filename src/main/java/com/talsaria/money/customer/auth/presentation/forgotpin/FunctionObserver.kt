/*
 * Wraps a lambda as a LiveData Observer and passes every emitted value straight to it.
 */
package com.talsaria.money.customer.auth.presentation.forgotpin

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any) -> Unit) : Observer<Any> {
    override fun onChanged(o: Any) {
        callback(o)
    }

}
