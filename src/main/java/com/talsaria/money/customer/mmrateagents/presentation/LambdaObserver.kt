/*
 * Wraps a plain lambda as a LiveData Observer and passes each value through unchanged.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import androidx.lifecycle.Observer

class LambdaObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
