/*
 * Adapts a lambda to a LiveData Observer, passing each changed value straight through.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val callback: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
