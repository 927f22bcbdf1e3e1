/*
 * Adapts a TownshipSelectedHandler into a LiveData Observer that forwards each emitted value, null
 * included.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import androidx.lifecycle.Observer

internal class TownshipObserver(private val callback: TownshipSelectedHandler) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        return (callback.invoke(t))
    }

}
