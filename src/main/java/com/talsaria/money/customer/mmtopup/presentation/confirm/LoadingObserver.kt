/*
 * Wraps a lambda as a LiveData Boolean Observer, forwarding every emitted loading flag to it.
 */
package com.talsaria.money.customer.mmtopup.presentation.confirm

import androidx.lifecycle.Observer

class LoadingObserver(
    private val callback: (value: Boolean) -> Unit
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        callback(value)
    }
}
