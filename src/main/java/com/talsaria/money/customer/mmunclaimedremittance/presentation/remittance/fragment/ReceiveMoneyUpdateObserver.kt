/*
 * Wraps a callback as a lifecycle Observer, forwarding every value, null included, unchanged to
 * it.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment

import androidx.lifecycle.Observer

class ReceiveMoneyUpdateObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
