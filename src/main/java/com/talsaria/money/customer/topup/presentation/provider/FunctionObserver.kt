/*
 * Forwards every LiveData change, including null, to the wrapped ProviderListCallback.
 */
package com.talsaria.money.customer.topup.presentation.provider

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: ProviderListCallback) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        callback.invoke(it)
    }
}
