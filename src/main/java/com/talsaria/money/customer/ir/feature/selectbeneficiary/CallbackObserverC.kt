/*
 * Wraps a CancelHandler as an Observer and passes each changed value straight to it.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import androidx.lifecycle.Observer

class CallbackObserverC(private val callback: CancelHandler) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        callback(t)
    }

}
