/*
 * Runs the box's click action, flags an error as pending, and attaches the box's text watcher.
 */
package com.talsaria.money.customer.base.widget

import android.view.View

class InputBoxClick(
        private val box: BaseInputTextBox,
): (View) -> Unit {
    override fun invoke(v: View) {
        box.onClickAction?.invoke()
        box.errorPending = true
        // Removing the watcher before adding it keeps it from being attached twice across repeated
        // clicks.
        box.inputView.removeTextChangedListener(box.textWatcher)
        box.inputView.addTextChangedListener(box.textWatcher)
    }
}
