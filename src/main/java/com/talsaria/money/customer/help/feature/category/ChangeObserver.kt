/*
 * Adapts a plain lambda into a LiveData Observer by passing each changed value to it.
 */
package com.talsaria.money.customer.help.feature.category

import androidx.lifecycle.Observer

class ChangeObserver<T>(val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }
}
