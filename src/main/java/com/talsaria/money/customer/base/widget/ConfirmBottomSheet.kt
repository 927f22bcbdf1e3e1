/*
 * Holds a title, a message and two button labels; show() builds an alert dialog in the fragment's
 * context and runs onPositive, or onNegative when one is given, on the matching button.
 */
package com.talsaria.money.customer.base.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

class ConfirmBottomSheet(
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String,
) {
    fun show(fragment: Fragment, onPositive: () -> Unit, onNegative: (() -> Unit)?) {
        // requireContext throws when the fragment is not attached, so show must be called while it
        // is.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> onNegative?.invoke() }
            .show()
    }
}
