/*
 * Wraps a Boolean callback as an Observer, passing each emitted value unchanged.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import androidx.lifecycle.Observer

class ViewModeObserver(private val  setupView: (Boolean) -> Unit): Observer<Boolean>{
    override fun onChanged(t: Boolean) {
       setupView.invoke(t)
    }
}
