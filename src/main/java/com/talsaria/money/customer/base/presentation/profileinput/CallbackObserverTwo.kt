/*
 * Lets a lambda serve as a LiveData Observer for resources holding a mutable ValueLabel list,
 * forwarding every emission as received.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.Observer
import com.talsaria.money.customer.constant.model.ValueLabel
import resource.Resource

class CallbackObserverTwo(
    val callback: (Resource<MutableList<ValueLabel>?>?) -> Unit
) : Observer<Resource<MutableList<ValueLabel>?>?> {

    override fun onChanged(listResource: Resource<MutableList<ValueLabel>?>?) {
        callback.invoke(listResource)
    }
}
