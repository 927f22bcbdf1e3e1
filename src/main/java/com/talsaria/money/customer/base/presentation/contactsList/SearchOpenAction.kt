package com.talsaria.money.customer.base.presentation.contactsList

import com.talsaria.money.customer.base.databinding.BaseFragmentContactListBinding

internal class SearchOpenAction(private val fragment: ContactListFragment) : () -> Unit {
    override fun invoke() {
        // Contacts load with true before the search field is cleared and the refresh view changes
        // state.
        fragment.loadContacts(true)
        with(fragment.binding as BaseFragmentContactListBinding) {
            val searchEdt = searchInput
            fragment.clearSearch()
            rvItemList.changeStateView()
        }
    }
}
