/*
 * Wraps a lambda as a LiveData Observer that forwards each changed value.
 */
package com.talsaria.money.customer.melvelia.presentation.confirm

import androidx.lifecycle.Observer

class ChangeObserver<T>(private val callback : (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = callback(value)
}
