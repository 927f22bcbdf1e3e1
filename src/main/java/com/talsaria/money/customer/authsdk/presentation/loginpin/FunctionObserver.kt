/*
 * Wraps a function as a lifecycle Observer that forwards each changed value.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import androidx.lifecycle.Observer

class FunctionObserver<T>(val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
