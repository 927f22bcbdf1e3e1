/*
 * Runnable that focuses a CurrencyEditText and asks the input method manager to show the soft
 * keyboard for it.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.base.widget.CurrencyEditText

class ShowKeyboardRunnable(private val editText: CurrencyEditText) : Runnable {
    override fun run() {
        editText.apply {
            // Focus comes first because showSoftInput acts on the view that currently has focus.
            requestFocus()
            val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
