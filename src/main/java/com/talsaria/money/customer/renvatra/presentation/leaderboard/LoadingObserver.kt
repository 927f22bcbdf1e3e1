/*
 * Forwards each value a LiveData source emits to the given handler lambda.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import androidx.lifecycle.Observer

class LoadingObserver<T>(
    val handler: (T) -> Unit
) : Observer<T> {
    override fun onChanged(state: T) = handler(state)
}
