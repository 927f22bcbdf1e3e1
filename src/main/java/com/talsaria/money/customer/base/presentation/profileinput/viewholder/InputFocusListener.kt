/*
 * Focus listener for dropdown rows. On gaining focus it hides the soft keyboard for the focused
 * view's window, then asks the holder to open its option sheet; losing focus does nothing.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class InputFocusListener(
    val holder: DropdownInputViewHolder,
    val inputConfig: InputConfigResponse,
    val inputBox: BaseInputTextBox
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            v?.let {
                with(
                    it.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                ) {
                    this.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            // Runs even when v is null, since only hiding the keyboard needs the view.
            holder.showOptions(inputConfig, inputBox.inputView)
        }
    }
}
