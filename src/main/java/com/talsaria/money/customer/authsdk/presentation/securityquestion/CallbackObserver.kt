/*
 * Adapts a plain function into a lifecycle Observer, passing every observed value to the callback
 * whatever the kind.
 */
package com.talsaria.money.customer.authsdk.presentation.securityquestion

import androidx.lifecycle.Observer

class CallbackObserver<T>(
        private val kind: Int,
        private val callback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            1 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }
}
