/*
 * Adapts a Kotlin lambda into a LiveData Observer, passing each value on unchanged.
 */
package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.Observer

class LambdaObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        callback(value)
    }
}
