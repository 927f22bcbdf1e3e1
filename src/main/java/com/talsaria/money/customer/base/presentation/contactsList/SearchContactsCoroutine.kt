/*
 * Runs a contact search through the repository's flow and turns each response into saved contacts
 * or a failure state. Loading is shown when the flow starts and hidden on error and on completion.
 * showErrorState is cleared on both the error path and the response path.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import com.talsaria.money.customer.constant.model.ContactItem
import com.talsaria.money.customer.constant.model.request.SearchContactRequest
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import contact.search.state.ContactListState
import resource.Resource

fun ContactListViewModel.searchContacts(contactSearchRequest: SearchContactRequest) {
    viewModelScope.launch {
        val contactRepository = contactsUseCase.repository
        val flow = contactRepository.searchContacts(contactSearchRequest)
        flow.onStart {
            showLoading()
        }.catch {
            // Any exception from the flow becomes a Fail state with a default Status(), and
            // onCompletion below still runs afterwards.
            hideLoading()
            showErrorState = false
            viewState.value = (Resource(ContactListState.Fail(Status())))
        }.onCompletion {
            hideLoading()
        }.collectLatest {
            // collectLatest cancels the handling of an earlier response if a newer one arrives
            // while that handling is suspended.
            showErrorState = false
            if (it.status.isSuccessful) {
                saveContacts(ContactListViewModel.mergeContacts(this@searchContacts, it.data?.contacts), false)
            } else if (it.status.code == "unauthorized_client" && it.status.message.startsWith("Client has no scope to call this API", ignoreCase = true)) {
                // Fallback: the search API is not in the client's scope, so the requested contacts are used as they are.
                val isUnregistered = true
                // Only requested contacts with a non-empty primaryPhoneNumber are kept, and a null
                // contacts list gives an empty list.
                val fallbackContacts = contactSearchRequest.contacts?.filter { !it.primaryPhoneNumber.isNullOrEmpty() }?.map {
                    ContactItem(it.name, it.primaryPhoneNumber)
                } ?: emptyList()
                saveContacts(ContactListViewModel.mergeContacts(this@searchContacts, fallbackContacts), isUnregistered)
            } else {
                // Any other status sets both viewState and statusLiveData from the response's
                // status.
                viewState.value = (Resource(ContactListState.Fail(it.status)))
                statusLiveData.value = Resource(it.status)
            }
        }
    }
}
