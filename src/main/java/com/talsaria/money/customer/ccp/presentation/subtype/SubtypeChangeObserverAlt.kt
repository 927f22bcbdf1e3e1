package com.talsaria.money.customer.ccp.presentation.subtype

import androidx.lifecycle.Observer
import com.talsaria.money.customer.valtavia.feature.input.LiveDataSourceCallback

internal class SubtypeChangeObserverAlt(private val callback: LiveDataSourceCallback) : Observer<Any?> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        // Every value, null included, is passed to the callback unchanged.
        callback.invoke(t)
    }
}
