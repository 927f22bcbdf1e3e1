/*
 * Wraps a ClaimedHandler as an Observer and passes each changed value straight to it.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import androidx.lifecycle.Observer

class CallbackObserver(private val callback: ClaimedHandler) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        callback(t)
    }

}
