/*
 * A LiveData observer that passes each emitted contact list unchanged to the callback given at
 * construction.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import androidx.lifecycle.Observer
import com.talsaria.money.customer.constant.model.ContactItem

class ContactsObserver(private val callback: (List<ContactItem>) -> Unit) : Observer<List<ContactItem>> {
    override fun onChanged(result: List<ContactItem>) {
        callback(result)
    }
}
