package com.talsaria.money.customer.valtavia.feature.input

import androidx.lifecycle.Observer

/**
 * Null values are forwarded unchanged, so the handler must accept null.
 */
class ValtaViaDetailLiveObserver(
    private val handler: LiveDataSourceCallback,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Forwards each LiveData value to the handler.
        handler.invoke(value)
    }
}
