/*
 * Hands each LiveData value, null included, directly to its callback.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.Observer

class ResultObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
