/*
 * Adapts a plain function into a LiveData Observer, passing each changed value to it unchanged.
 */
package com.talsaria.money.customer.ccp.presentation.consent

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        this.function(value)
    }
}
