/*
 * Adapts a CancelHandler into a LiveData Observer, passing each new value to it unchanged.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import androidx.lifecycle.Observer

class FunctionObserverC(callback: CancelHandler) : Observer<Any?> {
    val callback: (Any?) -> Unit = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
