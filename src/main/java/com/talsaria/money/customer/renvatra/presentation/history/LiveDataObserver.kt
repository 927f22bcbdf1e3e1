/*
 * Wraps a lambda as a LiveData Observer that passes each emitted value straight to it.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import androidx.lifecycle.Observer

/**
 * Simple implementation of LiveData Observer
 */
class LiveDataObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
