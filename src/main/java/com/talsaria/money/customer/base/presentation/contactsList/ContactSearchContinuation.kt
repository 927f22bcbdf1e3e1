/*
 * Updates the contact list in the view model from a search text, after a pause for typing. run
 * stores the text as the search query, then either clears the search marks on every contact and
 * posts the full list, or keeps only the matching contacts, marks their matches and posts those.
 * It changes the contact items in place.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import app.common.MoneyUtils
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import kotlinx.coroutines.delay

class ContactSearchContinuation(
    private val model: ContactListViewModel,
    private val s: CharSequence
) {

    suspend fun run() {
        // Debounce typing before searching
        delay(500)

        // The query is stored even when it is too short to search, so after typing "ab"
        // searchQuery holds "ab" but the list does not change.
        model.searchQuery.value = s.toString()

        // Search only when the query is cleared or has at least three characters
        if (s.isEmpty() || s.length >= 3) {
            val query = model.searchQuery.value.orEmpty()
            if (query.isNullOrEmpty()) {
                // Clearing the query removes the highlight text and the search-result flag from
                // every contact before the full list is posted.
                model.contacts.value?.forEach { item ->
                    item.searchContactName = null
                    item.searchPhoneNumber = null
                    item.displayAsSearchResult = false
                }
                val all = model.contacts.value.orEmpty()
                model.postViewState(model.mapToViewStates(all, model.showAllContacts), true)
            } else {
                // Matching ignores case and looks for the query anywhere in the text, so "ann"
                // matches the name "Joanna" or "ANNE".
                val filtered = model.contacts.value.orEmpty().filter { item ->
                    item.name?.contains(query, ignoreCase = true) == true ||
                    item.primaryPhoneNumber?.contains(query, ignoreCase = true) == true
                }
                filtered.forEach { item ->
                    item.searchContactName = MoneyUtils.wrapOccurrences(item.name, query)
                    item.searchPhoneNumber = MoneyUtils.wrapOccurrences(item.primaryPhoneNumber, query)
                    item.displayAsSearchResult = true
                }
                model.postViewState(model.mapToViewStates(filtered, model.showAllContacts), true)
            }
        }
    }
}
