/*
 * Adapts a Kotlin lambda to a LiveData Observer by passing each changed value straight to it.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    callback(value)
  }
}
