/*
 * Opens the date picker for a date row whenever the row gains focus, after hiding the soft
 * keyboard. The picker is given the row's edtInput.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class ViewHolderFocusListener(
    private val holder: DateInputViewHolder,
    private val inputConfig: InputConfigResponse
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        if (isFocused) {
            // hide soft keyboard
            view?.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            (holder.binding as BaseItemInputBinding).run binding@{
                // The holder's binding must be a BaseItemInputBinding, or the cast throws
                // ClassCastException.
                holder.showDatePicker(inputConfig, edtInput)
            }
        }
    }
}
