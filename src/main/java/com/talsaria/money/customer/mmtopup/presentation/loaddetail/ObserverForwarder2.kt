/*
 * Adapts a CancelHandler callback to a LiveData Observer and forwards each value, null included.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import androidx.lifecycle.Observer

class ObserverForwarder2(private val listener: MMTopUpLoadDetailFragment.CancelHandler) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
      listener.invoke(t)
    }

}
