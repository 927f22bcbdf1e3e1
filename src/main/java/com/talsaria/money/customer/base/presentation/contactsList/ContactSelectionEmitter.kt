/*
 * Sends a Unit signal on the view model's contactChannel.
 */
package com.talsaria.money.customer.base.presentation.contactsList

class ContactSelectionEmitter(private val viewModel: ContactListViewModel) {

    suspend fun emit() {
        viewModel.contactChannel.emit(Unit)
    }
}
