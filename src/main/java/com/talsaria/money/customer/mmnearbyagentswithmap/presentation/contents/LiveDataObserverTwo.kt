/*
 * Wraps a lambda as a LiveData Observer, passing each emitted value straight to it.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.lifecycle.Observer

class LiveDataObserverTwo<T>(val callback:(T) -> Unit) : Observer<T> {

    override fun onChanged(model: T) {
        callback.invoke(model)
    }
}
