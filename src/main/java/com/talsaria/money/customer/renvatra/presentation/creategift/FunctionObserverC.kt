/*
 * LiveData observer that hands each emitted value, possibly null, to its function.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import androidx.lifecycle.Observer

class FunctionObserverC(val onChangedFunction: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) { onChangedFunction(value) }
}
