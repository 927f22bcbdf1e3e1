/*
 * Adapts a lambda to a LiveData Observer, handing each new value to it.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import androidx.lifecycle.Observer

class DisplayLiveDataObserver<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

}
