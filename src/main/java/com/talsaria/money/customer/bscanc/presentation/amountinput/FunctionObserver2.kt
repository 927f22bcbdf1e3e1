/*
 * Adapts a plain callback into a LiveData Observer that passes each changed value straight
 * through.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import androidx.lifecycle.Observer

internal class FunctionObserver2(private val callback: (Any?) -> Unit) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		callback(value)
	}
}
