package com.talsaria.money.customer.base.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

fun Editable.trimNonNumericSuffix(prevLength: Int): String {
    val pattern = Pattern.compile("[0-9.]+$")
    if (length > 0 && (!pattern.matcher(toString()).find())) {
        try {
            replace(prevLength, length, "")
        } catch (_: IndexOutOfBoundsException) {
            // An out-of-range index leaves the text unchanged
        }
    }
    return toString()
}

fun EditText.getCursorPositionAfterFormat(textAfterFormatted: String): Int {
    val oldValueLength = text.toString().length
    val newValueLength = textAfterFormatted.length
    return when {
        oldValueLength == newValueLength -> selectionStart
        oldValueLength > newValueLength -> selectionStart - (oldValueLength - newValueLength)
        oldValueLength < newValueLength -> selectionStart + (newValueLength - oldValueLength)
        else -> selectionStart
    }
}

fun EditText.setTextKeepingCursor(
    watcher: TextWatcher,
    editableRaw: String,
    newCursorPosition: Int?
) {
    // Remove the listener from this EditText, change the text, then restore the listener
    // If you don't remove the listener you can get an event loop when you set the text
    removeTextChangedListener(watcher)
    setText(editableRaw)

    // Restore the cursor position
    newCursorPosition?.run {
        if (this > 0 && this <= editableRaw.length) {
            try {
                setSelection(newCursorPosition)
            } catch (_: Exception) {
                setSelection(selectionStart)
            }
        }
    }

    addTextChangedListener(watcher)
}
