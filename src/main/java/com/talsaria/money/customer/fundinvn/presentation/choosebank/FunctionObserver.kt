/*
 * Passes each observed LiveData value, null included, straight to the callback's invoke.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

import androidx.lifecycle.Observer

class FunctionObserver(val callback: OnItemSelectedCallback) : Observer<Any?> {
    override fun onChanged(o: Any?) = callback.invoke(o)
}
