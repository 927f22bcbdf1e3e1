/*
 * Passes each value a LiveData emits straight to the wrapped callback.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import androidx.lifecycle.Observer

class LambdaObserverB(private val callback: (Any?) -> Unit) : Observer<Any?> { override fun onChanged(t: Any?) { callback(t) } }
