/*
 * Adapts a lambda to a LiveData Observer, passing each value, null included, to onChangedHandler.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import androidx.lifecycle.Observer

class FunctionObserver(val onChangedHandler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        onChangedHandler.invoke(t)
    }
}
