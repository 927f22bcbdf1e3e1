/*
 * Wraps a lambda as a LiveData Observer, passing every emitted value straight to it.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import androidx.lifecycle.Observer

class DataChangeObserver<T>(
    val handler: (T) -> Unit
) : Observer<T> {
    override fun onChanged(data: T) = handler(data)
}
