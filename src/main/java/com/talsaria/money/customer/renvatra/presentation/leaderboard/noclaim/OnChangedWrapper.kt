/*
 * LiveData Observer whose onChanged just returns the callback's result for each value.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import androidx.lifecycle.Observer

class OnChangedWrapper<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = callback.invoke(t)
}
