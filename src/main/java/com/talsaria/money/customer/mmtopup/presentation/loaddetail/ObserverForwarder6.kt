/*
 * Adapts a LiveDataSourceH callback to a LiveData Observer and forwards each value, null included.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import androidx.lifecycle.Observer

class ObserverForwarder6(private val listener: MMTopUpLoadDetailFragment.LiveDataSourceH) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        listener.invoke(t)
    }

}
