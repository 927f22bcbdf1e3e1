/*
 * LiveData Observer that forwards each changed value to the wrapped callback unchanged.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import androidx.lifecycle.Observer

class OnChangedDelegate<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback.invoke(t)
    }
}
