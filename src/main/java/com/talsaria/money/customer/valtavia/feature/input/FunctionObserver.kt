/*
 * Adapts a plain Kotlin lambda into a LiveData Observer by forwarding every changed value to it.
 */
package com.talsaria.money.customer.valtavia.feature.input

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        function.invoke(value as T)
    }
}
