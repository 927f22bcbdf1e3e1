/*
 * Passes each LiveData change, including null, unchanged to the callback.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import androidx.lifecycle.Observer

class ObserverAdapter(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        callback.invoke(result)
    }
}
