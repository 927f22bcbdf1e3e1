/*
 * On touch, makes the view focusable and reattaches the box's text watcher without attaching a
 * second copy.
 */
package com.talsaria.money.customer.base.widget

import android.view.MotionEvent
import android.view.View

class InputTouchListener(
        private val textBox: BaseInputTextBox
): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.isFocusable = true
        v?.isFocusableInTouchMode = true
        textBox.inputView.removeTextChangedListener(textBox.textWatcher)
        textBox.inputView.addTextChangedListener(textBox.textWatcher)
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false
    }
}
