/*
 * Wraps any lambda as a LiveData Observer that forwards each value.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import androidx.lifecycle.Observer

class ActionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = callback(t)
}
