/*
 * Adapts a receiver lambda into an Observer, running it with each changed value.
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import androidx.lifecycle.Observer

private class LiveDataObserver(private val function: Any.() -> Unit) : Observer<Any> {
    override fun onChanged(t: Any) {
        function(t)
    }
}
