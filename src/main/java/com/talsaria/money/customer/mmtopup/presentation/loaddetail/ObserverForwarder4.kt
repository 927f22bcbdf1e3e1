/*
 * Adapts a LiveDataSourceCallback to a LiveData Observer and forwards each value, null included.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import androidx.lifecycle.Observer

class ObserverForwarder4(private val listener: MMTopUpLoadDetailFragment.LiveDataSourceCallback) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
      listener.invoke(t)
    }

}
