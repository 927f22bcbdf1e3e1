/*
 * Adapts a plain callback to a LiveData Observer, forwarding each emitted value, null included,
 * unchanged.
 */
package com.talsaria.money.customer.kyc.feature.nationality

import androidx.lifecycle.Observer

class CallbackObserver(private val callback: (Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

}
