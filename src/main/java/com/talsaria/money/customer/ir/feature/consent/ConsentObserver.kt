/*
 * Lets a lambda act as a LiveData Observer, receiving every changed value.
 */
package com.talsaria.money.customer.ir.feature.consent

import androidx.lifecycle.Observer

class ConsentObserver(private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
