package com.talsaria.money.customer.kyc.feature.upgrade

import androidx.lifecycle.Observer

/**
 * [Observer] that forwards every change to [callback].
 */
class ChangeObserverAdapterAlt(val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Behaves like ChangeObserverAdapter, forwarding every value, null included.
     */
    override fun onChanged(value: Any?) = callback.invoke(value)
}
