/*
 * Turns a plain Kotlin lambda into a LiveData Observer, calling it with each new value.
 */
package com.talsaria.money.customer.help.feature

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (t: T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }
}
