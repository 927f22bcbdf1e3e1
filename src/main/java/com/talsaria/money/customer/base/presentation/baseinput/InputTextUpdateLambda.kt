/*
 * A text-change callback that writes watcher-modified text back into the input field, restores the
 * cursor within bounds, clears stored error flags on ItemInputDetail items and then attaches the
 * recent input watcher to the field.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon

class InputTextUpdateLambda(
    private val viewHolder: BaseInputViewHolder,
    private val item: TransInputCommon
) : (String) -> Unit {
    override fun invoke(inputtedText: String) {
        var currentInputtedText = inputtedText
        // recentInputWatcher is asserted non-null here, so a missing watcher throws at this point.
        if (viewHolder.recentInputWatcher!!.textModified) {
            viewHolder.binding.etInput.editText.setText(currentInputtedText)
            // Example: with a saved cursor of 7 and text of length 5, the else branch runs, saving
            // 5 into the watcher and placing the cursor at the end.
            if (viewHolder.recentInputWatcher!!.cursorPosition <= currentInputtedText.length) {
                viewHolder.binding.etInput.editText.setSelection(
                    viewHolder.recentInputWatcher!!.cursorPosition
                )
            } else {
                viewHolder.recentInputWatcher?.cursorPosition = currentInputtedText.length
                viewHolder.binding.etInput.editText.setSelection(
                    currentInputtedText.length
                )
            }
        }
        if (item is ItemInputDetail) {
            item.msgError = ""
            item.showError = false
        }
        // The watcher is added only after setText, so the programmatic write above happens before
        // this call attaches it.
        viewHolder.binding.etInput.editText.addTextChangedListener(viewHolder.recentInputWatcher)
    }
}
