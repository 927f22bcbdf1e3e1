/*
 * Wraps a lambda as a LiveData Observer that forwards each state value.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import androidx.lifecycle.Observer

class StateObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(state: Any?) = callback(state)
}
