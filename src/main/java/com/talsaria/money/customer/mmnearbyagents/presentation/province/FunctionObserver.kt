/*
 * Adapts a Kotlin lambda into a LiveData Observer by forwarding each value.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.province

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    val handler: (v: T) -> Unit
):Observer<T> {
    override fun onChanged(v: T) {
        handler(v)
    }
}
