/*
 * Forwards each LiveData change, untyped, to the listener given at construction.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import androidx.lifecycle.Observer

class SecondFunctionObserver(val listener: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        listener.invoke(value)
    }
}
