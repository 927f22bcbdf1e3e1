/*
 * Forwards each value the observed LiveData emits straight to callback.
 */
package com.talsaria.money.customer.account.ui.merchants

import androidx.lifecycle.Observer

class LiveDataObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback.invoke(t)
    }
}
