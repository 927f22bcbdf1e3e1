/*
 * Adapts a lambda to a LiveData Observer, forwarding every value, including null.
 */
package com.talsaria.money.customer.announcement.feature.detail

import androidx.lifecycle.Observer

class ChangeObserver<T>(private val callback: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        callback(value)
    }
}
