/*
 * Opens the holder's option picker for the given item each time the field gains focus; losing
 * focus does nothing.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View
import com.talsaria.money.customer.constant.model.ItemInputDetail

internal class BaseInputFocusListener(
    private val viewHolder: ItemInputViewHolder,
    private val item: ItemInputDetail) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) viewHolder.showOptionPicker(item)
    }
}
