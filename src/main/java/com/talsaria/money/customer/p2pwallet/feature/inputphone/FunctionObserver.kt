/*
 * Adapts a plain function into a LiveData Observer that forwards each value.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import androidx.lifecycle.Observer

class FunctionObserver (private val f: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = f(t)
}
