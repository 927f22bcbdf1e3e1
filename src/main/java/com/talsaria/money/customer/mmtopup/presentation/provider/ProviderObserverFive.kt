/*
 * Forwards each observed LiveData value, null included, unchanged to the wrapped callback.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider

import androidx.lifecycle.Observer

class ProviderObserverFive(val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        callback(o)
    }
}
