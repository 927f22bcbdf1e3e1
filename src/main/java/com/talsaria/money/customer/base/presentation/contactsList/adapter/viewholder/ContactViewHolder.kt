/*
 * Holds the view binding for one contact row and the callback for taps on it. The companion's
 * isSelectable decides whether a contact can be picked, and the click actions in this package use
 * it.
 */
package com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.databinding.BaseItemContactLayoutBinding
import com.talsaria.money.customer.constant.model.ContactItemViewState

class ContactViewHolder(
    val binding: BaseItemContactLayoutBinding,
    val onClickItem: (ContactItemViewState) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_FLAG = 0

        // Selectable when not in backward-compatible mode, when the contact is a member, or when DR is enabled
        fun isSelectable(state: ContactItemViewState): Boolean {
            val notBackwardCompatible = !state.showBackwardCompatible
            // A missing contactItem or a missing isMember counts as not a member.
            val isMember = state.contactItem?.isMember ?: false
            // The configuration is read only when the first two checks fail. For example, a
            // contact in backward-compatible mode who is not a member can be picked only if DR is
            // enabled.
            return notBackwardCompatible || isMember ||
                ConfigPreferences.getCustomerConfiguration().isDrEnabled
        }
    }
}
