/*
 * Wraps a lambda as a LiveData Observer and passes each emitted result through.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import androidx.lifecycle.Observer

class ResultObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(result: Any?) = callback(result)
}
