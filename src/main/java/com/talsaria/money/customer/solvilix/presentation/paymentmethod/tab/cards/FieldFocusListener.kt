/*
 * Re-validates its one field whenever focus changes, both on gaining and on losing focus, because
 * the focused flag is ignored.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import android.view.View
import android.widget.TextView
import co.solvilix.android.ui.SolvilixEditText

internal class FieldFocusListener(
    private val fragment: AddCardDetailsFragment,
    private val editText: SolvilixEditText,
    private val errorText: TextView
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, focused: Boolean): Unit = with(fragment) {
        // Passing isFullLengthReached false keeps an empty field unflagged.
        validateField(solvilixEditText = editText, textView = errorText, isFullLengthReached = false)
    }
}
