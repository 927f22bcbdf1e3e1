/*
 * Adapts a Kotlin lambda to a LiveData Observer: onChanged passes each value to callback, whatever
 * type holds.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val type: Int,
    private val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        when (type) {
            0 -> callback(t)
            else -> callback(t)
        }
    }

}
