/*
 * Wraps a lambda as a LiveData Observer, forwarding each emitted value unchanged.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import androidx.lifecycle.Observer

class ErrorObserver(private val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(t: Any?) = callback(t)
}
