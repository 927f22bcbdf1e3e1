/*
 * Models the contact list's UI outcomes as a closed set: data with a cache flag, empty (optionally
 * for search), failure with Status, or one shared Loading.
 */
package contact.search.state

import com.talsaria.money.customer.constant.model.ContactItemViewState
import com.talsaria.money.customer.constant.model.response.Status

sealed class ContactListState {
    data class Success(val data: List<ContactItemViewState>?, val isCachedList: Boolean) :
        ContactListState()

    data class EmptyList(val isSearchList: Boolean = false) : ContactListState()

    data class Fail(val status: Status) : ContactListState()

    object Loading : ContactListState()
}
