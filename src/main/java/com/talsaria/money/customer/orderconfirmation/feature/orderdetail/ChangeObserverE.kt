/*
 * Wraps a lambda as a LiveData Observer, passing each changed value straight through.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import androidx.lifecycle.Observer

class ChangeObserverE(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) = callback.invoke(t)
}
