/*
 * Lets a lambda act as a LiveData Observer of nullable String resources, forwarding every value.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.Observer
import resource.Resource

class CallbackObserverSix(
    val callback: (Resource<String?>?) -> Unit
) : Observer<Resource<String?>?> {

    override fun onChanged(listResource: Resource<String?>?) {
        callback.invoke(listResource)
    }
}
