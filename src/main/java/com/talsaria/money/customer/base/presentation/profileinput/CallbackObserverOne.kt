/*
 * Wraps a lambda as a LiveData Observer for resources holding a ValueLabel list, passing each
 * emission through unchanged.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.Observer
import com.talsaria.money.customer.constant.model.ValueLabel
import resource.Resource

class CallbackObserverOne(
    val callback: (Resource<List<ValueLabel>?>?) -> Unit
) : Observer<Resource<List<ValueLabel>?>?> {

    override fun onChanged(listResource: Resource<List<ValueLabel>?>?) {
        callback.invoke(listResource)
    }
}
