/*
 * Wraps a Resource<ListState> callback, such as ResourceStateHandler, as a LiveData Observer that
 * hands each emitted resource to it unchanged.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import androidx.lifecycle.Observer
import app.history.ListState
import resource.Resource

internal class ResourceObserver(private val handler: (Resource<ListState>) -> Unit) : Observer<Resource<ListState>> {
    override fun onChanged(resource: Resource<ListState>) {
        handler(resource)
    }
}
