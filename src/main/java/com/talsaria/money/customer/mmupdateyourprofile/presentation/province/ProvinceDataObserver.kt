/*
 * Forwards every value LiveData delivers, null included, unchanged to callback.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province

import androidx.lifecycle.Observer

class ProvinceDataObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
