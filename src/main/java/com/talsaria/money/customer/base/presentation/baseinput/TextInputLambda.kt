/*
 * When the watcher has changed the text, this writes the result back to the field and restores the
 * cursor. It then clears any error on a config item and reattaches the holder's watcher.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

internal class TextInputLambda(
    private val holder: InputLayoutViewHolder,
    private val item: TransInputCommon?,
) : (String) -> Unit {

    override fun invoke(inputtedText: String) {
        // Throws if textWatcher is null.
        holder.textWatcher!!.apply {
            if (textModified) {
                holder.binding.etInput.editText.setText(inputtedText)
                // The stored cursor can be past the end of the new text, for example 8 with text
                // of length 5. It is then set to 5 in both the watcher and the selection, so
                // setSelection stays in range.
                if (cursorPosition <= inputtedText.length) {
                    holder.binding.etInput.editText.setSelection(cursorPosition)
                } else {
                    holder.textWatcher?.cursorPosition = inputtedText.length
                    holder.binding.etInput.editText.setSelection(inputtedText.length)
                }
            }
        }

        (item as? InputConfigResponse)?.apply {
            msgError = ""
            showError = false
        }

        holder.binding.etInput.editText.addTextChangedListener(holder.textWatcher)
    }
}
