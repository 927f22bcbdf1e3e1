/*
 * Adapts LiveDataSourceC to a LiveData Observer, forwarding every emitted value, null included,
 * unchanged.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import androidx.lifecycle.Observer

class FirstChangeObserver(val LiveDataSourceC: LiveDataSourceC) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        this.LiveDataSourceC(value)
    }

}
