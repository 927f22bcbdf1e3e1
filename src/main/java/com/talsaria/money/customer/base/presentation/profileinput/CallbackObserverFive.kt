/*
 * Adapts a lambda into a LiveData Observer for nullable Uri resources, forwarding each change
 * unchanged.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import android.net.Uri
import androidx.lifecycle.Observer
import resource.Resource

class CallbackObserverFive(
    val callback: (Resource<Uri?>?) -> Unit
) : Observer<Resource<Uri?>?> {

    override fun onChanged(listResource: Resource<Uri?>?) {
        callback.invoke(listResource)
    }
}
