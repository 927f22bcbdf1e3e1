/*
 * Builds a numeric EditText with a hidden cursor, transparent text and no background, so its
 * digits are not drawn by this view. All three constructors apply the same style, and the
 * selection is always kept at the end of the text.
 */
package com.talsaria.money.android.core.widgets.otpview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.talsaria.money.android.core.R

class OtpChildEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        applyStyle(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyStyle(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        applyStyle(context)
    }

    fun applyStyle(context: Context) {
        isCursorVisible = false
        setTextColor(ContextCompat.getColor(context, R.color.core_color_transparent))
        background = null
        inputType = InputType.TYPE_CLASS_NUMBER
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val editableText = text
        // A selection anywhere else collapses to the end; the setSelection call triggers this
        // method again, this time with end values that fall through to super. With empty text the
        // end is 0.
        if (editableText != null && (selStart != editableText.length || selEnd != editableText.length)) {
            setSelection(editableText.length, editableText.length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

}
