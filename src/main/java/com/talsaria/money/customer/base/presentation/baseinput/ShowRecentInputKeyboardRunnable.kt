/*
 * Posted from bind about 100 ms after the focus request. It focuses the field again and opens the
 * keyboard, using showSoftInput for a real EditText and otherwise falling back to toggling the
 * keyboard with SHOW_FORCED.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput

internal class ShowRecentInputKeyboardRunnable(val editText: EditTextWithRecentInput) : Runnable {

    override fun run() {
        (editText as View).run {
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (this is EditText)
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            else
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
