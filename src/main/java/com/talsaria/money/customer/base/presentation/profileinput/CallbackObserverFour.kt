/*
 * Wraps a lambda as a LiveData Observer for Address resources, passing every emitted value, null
 * included, straight through.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.Observer
import com.talsaria.money.customer.constant.model.response.Address
import resource.Resource

class CallbackObserverFour(
    val callback: (Resource<Address?>?) -> Unit
) : Observer<Resource<Address?>?> {

    override fun onChanged(listResource: Resource<Address?>?) {
        callback.invoke(listResource)
    }
}
