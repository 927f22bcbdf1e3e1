/*
 * Lets a lambda act as a LiveData Observer for Boolean resources, forwarding each value.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.Observer
import resource.Resource

class CallbackObserverThree(
    val callback: (Resource<Boolean>?) -> Unit
) : Observer<Resource<Boolean>?> {

    override fun onChanged(listResource: Resource<Boolean>?) {
        callback.invoke(listResource)
    }
}
