/*
 * Extends PinEntryEditText with phone-type input, its own state-to-color table, and error and
 * success background states. It also adds a way to show the soft keyboard only after the view has
 * both input focus and window focus. focusAndShowKeyboard sets a pending flag, and showKeyboard
 * consumes that flag either right away or on the next onWindowFocusChanged call.
 */
package com.talsaria.money.android.core.widgets

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.alimuzaffar.lib.pin.PinEntryEditText

class PinEditText : PinEntryEditText {

    var mHasSuccess: Boolean = false
    private var showKeyboardDelayed: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // mStates and mColors are matched by index: selected is green, active is red, focused is
        // black, not focused is gray and checked is green. A negated attribute means the state is
        // absent.
        mStates = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_active),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(0 - android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_checked)
        )
        inputType = InputType.TYPE_CLASS_PHONE
        mColors = intArrayOf(
            Color.GREEN, Color.RED, Color.BLACK, Color.GRAY, Color.GREEN
        )
    }

    private fun showKeyboard() {
        // The pending flag is cleared after a single attempt, even when the view is not focused,
        // so a later window-focus change will not show the keyboard.
        if (hasWindowFocus() && showKeyboardDelayed) {
            if (isFocused) {
                // Posting defers the request to the view's message queue instead of making it
                // during this call.
                post {
                    (context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this@PinEditText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            showKeyboardDelayed = false
        }
    }

    fun focusAndShowKeyboard() {
        requestFocus()
        showKeyboardDelayed = true
        showKeyboard()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        showKeyboard()
    }

    /**
     * Error has priority over success, and success over focus; active is used as the error state
     * and checked as the success state.
     */
    override fun updateDrawableState(checked: Boolean, selected: Boolean) {
        when {
            mHasError ->
                //return state error.
                mPinBackground!!.state = intArrayOf(android.R.attr.state_active)
            mHasSuccess ->
                //return state success.
                mPinBackground!!.state = intArrayOf(android.R.attr.state_checked)
            isFocused -> {
                //return state focused.
                mPinBackground!!.state = intArrayOf(android.R.attr.state_focused)
                // When both selected and checked are true, selected wins.
                if (selected) {
                    mPinBackground!!.state = intArrayOf(
                        android.R.attr.state_focused,
                        android.R.attr.state_selected
                    )
                } else if (checked) {
                    mPinBackground!!.state = intArrayOf(
                        android.R.attr.state_focused,
                        android.R.attr.state_checked
                    )
                }
            }
            else ->
                //return state empty.
                mPinBackground!!.state = intArrayOf(0 - android.R.attr.state_focused)
        }
    }
}
