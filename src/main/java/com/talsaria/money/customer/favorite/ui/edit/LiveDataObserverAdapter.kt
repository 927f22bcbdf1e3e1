/*
 * Adapts a Kotlin lambda into a LiveData Observer and forwards each changed value to it.
 */
package com.talsaria.money.customer.favorite.ui.edit

import androidx.lifecycle.Observer

class LiveDataObserverAdapter<T>(
        private val function: (T?) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
