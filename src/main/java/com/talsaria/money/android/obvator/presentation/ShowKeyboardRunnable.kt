/*
 * Focuses the given EditText, then asks the input method manager to show the soft keyboard for it.
 * SHOW_IMPLICIT marks the request as not made explicitly by the user.
 */
package com.talsaria.money.android.obvator.presentation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowKeyboardRunnable(private val editText: EditText) : Runnable {
    override fun run() {
        ObvaTorMainFragment.DEFAULT_VALUE
        // Show keyboard
        editText.requestFocus()
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
