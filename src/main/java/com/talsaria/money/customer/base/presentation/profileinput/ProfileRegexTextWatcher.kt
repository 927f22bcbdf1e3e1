/*
 * Rejects edits whose text contains a match of pattern by putting back the text captured just
 * before the change. beforeTextChanged snapshots the old text, and afterTextChanged tests the new
 * text and reverts it through editText. onFocusChange runs the same test on a view's current text.
 * pattern must be set before any text changes, and editText must be set for a revert to happen.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Pattern

internal class ProfileRegexTextWatcher : TextWatcher {
    private var previousText: String? = null
    var editText: EditText? = null
    lateinit var pattern: Pattern
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Taken on every change, so a revert restores the text exactly as it was before the
        // rejected edit.
        previousText = s?.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Implemented all onChange events in afterTextChanged
    }

    override fun afterTextChanged(s: Editable) {
        try {
            val cursorPosition = s.length
            s.toString().let { str ->
                if (str.isEmpty() || (cursorPosition <= Integer.MAX_VALUE && !pattern.matcher(str)
                        .find())
                ) return

                // Detaching first keeps setText from calling afterTextChanged again. The cursor is
                // then put at the end of the restored text.
                editText?.let { ed ->
                    ed.removeTextChangedListener(this)
                    ed.setText(previousText)
                    ed.setSelection(previousText?.length ?: return)
                    ed.addTextChangedListener(this)
                }
            }
        } catch (e: Exception) {
            // Exceptions raised here, such as reading pattern before it is set, are reported
            // instead of being thrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun onFocusChange(view: View) {
        (view as? EditText)?.text?.let { afterTextChanged(it) }
    }
}
