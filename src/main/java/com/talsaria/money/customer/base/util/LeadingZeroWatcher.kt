/*
 * Strips leading zeros from an EditText as the user types and copies the stripped text into the
 * item's displayValue.
 */
package com.talsaria.money.customer.base.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.talsaria.money.customer.constant.model.ItemInputDetail

class LeadingZeroWatcher(
    private val editText: EditText,
    private val item: ItemInputDetail
) : TextWatcher {

    private var previousText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        if (text.length < previousText.length) {
            editText.setText(previousText)
            editText.setSelection(previousText.length)  // đặt cursor cuối
            return
        }
        if (text == previousText) return
        // Removes zeros at the start but keeps the last digit, e.g. "007" becomes "7" and "000"
        // becomes "0".
        val newText = text.replaceFirst("^0+(?!$)".toRegex(), "")
        if (newText != text) {
            // Detached while setting text, because setText fires onTextChanged again and would
            // re-enter this method.
            editText.removeTextChangedListener(this)

            editText.setText(newText)
            editText.setSelection(editText.text.length)

            item.displayValue = newText

            editText.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
