package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

internal class ExpiryDateInputFilter(
    private val editText: EditText
) : InputFilter {

    // Rejects the input unless the resulting text is digits only, or at least two digits followed by a slash and digits
    override fun filter(
        text: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The new text is checked as if appended at the end, whatever the cursor position.
        return ("" + editText.text + text).run {
            // Null keeps the input and "" drops it; "12/3" and "12/" pass, "1/2" does not.
            if ("(^[0-9]*$)|(^[0-9]{2,}/([0-9]+/*)*$)".toRegex() matches this) {
                null
            } else {
                ""
            }
        }
    }
}
