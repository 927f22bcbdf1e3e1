package com.talsaria.money.customer.valtavia.feature.input

import androidx.lifecycle.Observer

/** Observer that forwards each LiveData value to [handler]. */
class ValtaViaDetailStateObserver(private val handler: DismissHandler) : Observer<Any?> {
    /**
     * No filtering here: null and repeated values all reach the handler.
     */
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
