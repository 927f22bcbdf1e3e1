/*
 * Adapts a LiveData Observer to a plain callback, passing each changed value to it; both branches
 * of the when do the same.
 */
package com.talsaria.money.customer.account.ui.menu

import androidx.lifecycle.Observer

class OnChangedDispatcher(private val type: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                callback.invoke(value)
            }
            else -> callback.invoke(value)
        }
    }

}
