/*
 * Ties the input's text watcher and its error-on-text-change flag to focus, so both are on while
 * the field is focused and off otherwise.
 */
package com.talsaria.money.customer.base.widget

import android.view.View

class InputFocusListener(
        private val textBox: BaseInputTextBox
): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        textBox.errorOnTextChange = hasFocus
        if (hasFocus) textBox.inputView.addTextChangedListener(textBox.textWatcher)
        else textBox.inputView.removeTextChangedListener(textBox.textWatcher)
    }
}
