/*
 * Shows a one-button alert dialog in the fragment's context that back press and outside touches
 * can't cancel, so onClick runs only through the button.
 */
package com.talsaria.money.customer.base.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

class ConfirmErrorDialog(
    private val title: String,
    private val message: String,
    private val buttonText: String,
) {
    fun show(fragment: Fragment, onClick: () -> Unit) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> onClick() }
            .show()
    }
}
