package com.talsaria.money.customer.topup.presentation.loaddetails

import androidx.lifecycle.Observer

/**
 * Provides simple observer on LiveData for callback event
 */
class FunctionObserver(
    private val callback: Function1<Any?, Unit>
) : Observer<Any?> {
    /**
     * Passes every emitted value, including null, to the callback unchanged.
     */
    override fun onChanged(any: Any?) {
        callback.invoke(any)
    }
}
