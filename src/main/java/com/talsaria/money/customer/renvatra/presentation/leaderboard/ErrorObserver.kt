/*
 * Turns a handler lambda into a LiveData Observer that calls it with each value received.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import androidx.lifecycle.Observer

class ErrorObserver<T>(
    val handler: (T) -> Unit
) : Observer<T> {
    override fun onChanged(error: T) = handler(error)
}
