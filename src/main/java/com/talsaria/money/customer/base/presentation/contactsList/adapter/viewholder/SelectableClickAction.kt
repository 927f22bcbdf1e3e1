/*
 * Click listener for a contact row that forwards the tap to the row's select button, but only when
 * the contact can be picked.
 */
package com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.ContactItemViewState

class SelectableClickAction(
    private val holder: ContactViewHolder,
    private val item: ContactItemViewState
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (ContactViewHolder.isSelectable(item)) {
            // performClick runs the select button's own listener, so selection is handled in one
            // place.
            holder.binding.selectButton.performClick()
        }
    }
}
