/*
 * A LiveData observer that relays each Resource<ContactListState>, such as values from
 * viewStateData, unchanged to the given callback.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import androidx.lifecycle.Observer
import contact.search.state.ContactListState
import resource.Resource

class ViewStateObserver(private val callback: (Resource<ContactListState>) -> Unit) :
    Observer<Resource<ContactListState>> {
    override fun onChanged(result: Resource<ContactListState>) {
        callback(result)
    }
}
