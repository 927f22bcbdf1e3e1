/*
 * LiveData Observer that passes each changed value straight to the given callback.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import androidx.lifecycle.Observer

class OnChangedAdapter<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
