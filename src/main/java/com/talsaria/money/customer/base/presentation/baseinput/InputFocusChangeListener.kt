/*
 * Focus listener that copies focus into the holder's recent InputTextWatcher and, on gaining
 * focus, moves the caret to the end.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View

class InputFocusChangeListener(private val owner: BaseInputViewHolder) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        owner.recentInputWatcher?.hasFocus = hasFocus
        if (hasFocus) {
            owner.binding.etInput.editText.setSelection(owner.binding.etInput.editText.text.toString().length)
        }
    }
}
