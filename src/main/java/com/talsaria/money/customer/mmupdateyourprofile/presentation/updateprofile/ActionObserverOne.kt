/*
 * Adapts a LiveDataSourceA callback into a LiveData Observer, passing each emitted value through
 * unchanged, null included.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import androidx.lifecycle.Observer

internal class ActionObserverOne(private val callback: LiveDataSourceA) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        return (callback.invoke(value))
    }

}
