package com.talsaria.money.customer.kyc.feature.upgrade

import androidx.lifecycle.Observer

/**
 * [Observer] that forwards every change to [callback].
 */
class ChangeObserverAdapter(
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Passes each emitted value through unchanged, including null.
     */
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
