package com.talsaria.money.customer.kyc.feature.upgrade

import androidx.lifecycle.Observer

/**
 * A wrapper class that allows a simple function lambda to be used as an [Observer].
 *
 * @param T The type of the data being observed.
 * @param function The lambda function to handle the data change.
 */
class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    /**
     * Invokes the wrapped function with the new data.
     *
     * @param t The new data.
     */
    override fun onChanged(t: T) {
        // The value may be null; it is passed on unchanged, so the wrapped function must handle
        // null.
        function(t)
    }
}
