/*
 * Adapts a plain lambda to a LiveData Observer, passing each emitted value on unchanged.
 */
package com.talsaria.money.customer.kyc.feature.identity

import androidx.lifecycle.Observer

internal class LiveDataObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
