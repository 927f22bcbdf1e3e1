/*
 * A LiveData observer that hands every emitted value, null included, to its callback.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import androidx.lifecycle.Observer

class MenuListCallbackObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        callback(data)
    }
}
