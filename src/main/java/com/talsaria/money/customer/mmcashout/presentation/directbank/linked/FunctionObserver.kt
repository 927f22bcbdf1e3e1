package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import androidx.lifecycle.Observer

/**
 * The Function that implements the [Observer].
 *
 * @property function The function used to observe the [LiveData] events.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Passes every emitted value to the function unchanged, null included, so the function must
     * handle null itself.
     */
    override fun onChanged(result: Any?) {
        function.invoke(result)
    }
}
