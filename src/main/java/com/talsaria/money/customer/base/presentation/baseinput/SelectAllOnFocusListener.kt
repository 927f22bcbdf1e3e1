/*
 * Focus listener that copies the focus state into the owner's text watcher, if one is set. On
 * gaining focus it puts the cursor after the last character.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View

class SelectAllOnFocusListener(private val owner: InputLayoutViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        owner.textWatcher?.hasFocus = hasFocus
        if (hasFocus) {
            owner.binding.etInput.apply {
                editText.setSelection(editText.text.toString().length)
            }
        }
    }
}
