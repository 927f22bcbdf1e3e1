package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import androidx.lifecycle.Observer

/****
 * Observer that forwards live data changes to the callback
 * @Param :callback : receives the posted value
 */
class ListCallbackObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Passes every value, null included, to callback unchanged.
     */
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
