/*
 * LiveData Observer that hands every received value to the supplied lambda unchanged.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import androidx.lifecycle.Observer

class EventObserver<T>(
    val handler: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) = handler(value)
}
