/*
 * Adapts a lambda to a LiveData Observer, passing every emitted value straight to it.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail

import androidx.lifecycle.Observer

class FunctionObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        callback.invoke(any)
    }
}
