/*
 * LiveData observer that hands every changed value, null too, directly to a CancelHandler's
 * invoke.
 */
package com.talsaria.money.customer.account.ui.detail

import androidx.lifecycle.Observer

class FunctionObserverD(
    private val handler: CancelHandler
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
