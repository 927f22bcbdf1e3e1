/*
 * Wraps a lambda as a LiveData Observer, passing each emitted value to it.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import androidx.lifecycle.Observer

internal class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) = callback.invoke(t)
}
