/*
 * Adapts CancelHandler to a LiveData Observer, passing each emitted value straight to it.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import androidx.lifecycle.Observer

class SecondChangeObserver(val CancelHandler: CancelHandler) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        this.CancelHandler(value)
    }
}
