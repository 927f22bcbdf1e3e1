/*
 * In order, it loads contacts with true, clears the search and calls changeStateView on the list.
 */
package com.talsaria.money.customer.base.presentation.contactsList

internal class SearchOpenAction(private val fragment: ContactListFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadContacts(true)
        with(fragment.binding) {
            fragment.clearSearch()
            rvItemList.changeStateView()
        }
    }
}
