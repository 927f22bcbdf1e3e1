/*
 * Wraps an Any? callback as an Observer, forwarding each value, including null, unchanged.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import androidx.lifecycle.Observer

class ShopListObserver(private val  agentCount: (Any?) -> Unit): Observer<Any?>{
    override fun onChanged(t: Any?) {
      agentCount.invoke(t)
    }
}
