/*
 * Adapts a ClaimedHandler callback into a LiveData Observer, passing each emitted value through
 * unchanged, null included.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import androidx.lifecycle.Observer

internal class ActionObserverTwo(private val callback: ClaimedHandler) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        return (callback.invoke(value))
    }

}
