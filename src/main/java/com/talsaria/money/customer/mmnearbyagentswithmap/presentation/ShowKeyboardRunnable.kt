/*
 * Shows the soft keyboard for an EditText when run: it requests focus for the field, then asks the
 * input method manager for an implicit show.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowKeyboardRunnable(private val searchEdit: EditText) : Runnable {
    override fun run() {
        searchEdit.requestFocus()
        searchEdit.requestFocus()
        val imm = searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT)
    }
}
