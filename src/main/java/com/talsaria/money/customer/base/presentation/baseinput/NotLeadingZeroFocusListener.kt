/*
 * Attaches the leading-zero watcher to the row's edit text when it gains focus and detaches it
 * when focus is lost. As a result, the watcher sees only edits made while the field is focused.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View
import com.talsaria.money.customer.base.util.LeadingZeroWatcher

internal class NotLeadingZeroFocusListener(
    private val holder: BaseInputViewHolder,
    private val textWatcher: LeadingZeroWatcher
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus)
            holder.binding.etInput.editText.addTextChangedListener(textWatcher)
        else
            holder.binding.etInput.editText.removeTextChangedListener(textWatcher)
    }
}
