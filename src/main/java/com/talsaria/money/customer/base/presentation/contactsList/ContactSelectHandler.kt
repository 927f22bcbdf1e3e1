/*
 * Routes a tapped contact. Backward-compatible rows, members, and any contact when isDrEnabled is
 * configured go to SelectedContactEmitter; everything else goes to ContactSelectionEmitter. Each
 * emission is launched in the view model's viewModelScope.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import androidx.lifecycle.viewModelScope
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.ContactItemViewState
import kotlinx.coroutines.launch

class ContactSelectHandler(private val fragment: ContactListFragment) : (ContactItemViewState) -> Unit {
    override fun invoke(contactState: ContactItemViewState) {
        val isCompatible = if (contactState.showBackwardCompatible) {
            true
        } else {
            // A row with no contactItem is treated as not a member.
            contactState.contactItem?.isMember == true || ConfigPreferences.getCustomerConfiguration().isDrEnabled
        }
        if (!isCompatible) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                ContactSelectionEmitter(viewModel).emit()
            }
        } else {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                SelectedContactEmitter(viewModel, contactState).emit()
            }
        }
    }
}
