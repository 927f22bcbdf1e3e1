/*
 * Switches the contact screen into search mode when the field gains focus. It sets isLoading to
 * true unless it is already true, with null counting as not true. It then hides the toolbar and
 * shows the search back layout. Losing focus does nothing.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import android.view.View

class SearchFocusListener(private val fragment: ContactListFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val viewModel = fragment.viewModel
            if (true != viewModel.isLoading.value) {
                viewModel.isLoading.value = true
            }
            with(fragment.binding) {
                toolbar.visibility = View.GONE
                layoutSearchBack.visibility = View.VISIBLE
                v.requestFocus()
            }
        }
    }
}
