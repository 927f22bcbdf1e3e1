/*
 * Opens the address picker as soon as an address row gains focus, after hiding the soft keyboard.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class AddressFocusListener(
    private val holder: AddressInputViewHolder,
    private val inputConfig: InputConfigResponse
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        if (isFocused) {
            view?.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            // Runs after the keyboard is hidden, and also when view is null. Losing focus does
            // nothing.
            holder.onClickAddressItem(inputConfig)
        }
    }
}
