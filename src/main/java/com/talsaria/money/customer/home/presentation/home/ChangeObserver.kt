/*
 * Adapts a plain lambda into a LiveData Observer, forwarding each value unchanged.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.lifecycle.Observer

class ChangeObserver<T>(val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
