/*
 * Forwards each LiveData value, including null, unchanged to the wrapped callback lambda.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail

import androidx.lifecycle.Observer

class CallbackObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        callback.invoke(o)
    }
}
