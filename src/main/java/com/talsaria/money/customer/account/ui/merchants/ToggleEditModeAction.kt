/*
 * Flips the fragment's edit mode, copies it to the adapter, rebinds all rows and relabels the
 * toolbar's end text to match.
 */
package com.talsaria.money.customer.account.ui.merchants

import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.databinding.AccountFragmentConnectedMerchantsBinding

class ToggleEditModeAction(private val fragment: ConnectedMerchantsFragment) : () -> Unit {
    override fun invoke() {
        fragment.isEditMode = !fragment.isEditMode

        fragment.adapter?.let {
            it.editMode = fragment.isEditMode
            // Rows read editMode only when bound, so all must rebind to show or hide their titles.
            it.notifyDataSetChanged()
        }

        if (fragment.isEditMode) {
            fragment.binding.toolbar.setTextEnd(fragment.getString(R.string.base_done))
        } else {
            fragment.binding.toolbar.setTextEnd(fragment.getString(R.string.base_edit))
        }
    }
}
