/*
 * Adapts a plain string callback to a LiveData Observer and passes each emitted value on
 * unchanged.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

import androidx.lifecycle.Observer

class LiveDataObserver(val callback: (String) -> Unit) : Observer<String> {

    override fun onChanged(t: String) {
        callback.invoke(t)
    }
}
