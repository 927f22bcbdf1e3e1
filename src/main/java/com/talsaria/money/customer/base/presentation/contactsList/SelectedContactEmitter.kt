/*
 * Sends the given contact item state on the view model's searchChannel, which needs a coroutine
 * because emit suspends.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import com.talsaria.money.customer.constant.model.ContactItemViewState

class SelectedContactEmitter(
    private val model: ContactListViewModel,
    private val state: ContactItemViewState
) {

    suspend fun emit() {
        model.searchChannel.emit(state)
    }
}
