/*
 * Passes every LiveData value, of any type, to the given ClaimedHandler.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import androidx.lifecycle.Observer

class DetailObserver(private val callback: ClaimedHandler) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
