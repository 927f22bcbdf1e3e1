/*
 * Adapts a DismissHandler callback to a LiveData Observer and forwards each value, null included.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import androidx.lifecycle.Observer

class ObserverForwarder5(private val listener: MMTopUpLoadDetailFragment.DismissHandler) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        listener.invoke(t)
    }

}
