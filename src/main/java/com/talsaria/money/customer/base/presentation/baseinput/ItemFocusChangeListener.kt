/*
 * Focus listener for option-style fields. It copies focus into the holder's recent
 * InputTextWatcher. On gaining focus, it hides the soft keyboard and has the holder show its
 * option picker instead of allowing typing.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon

class ItemFocusChangeListener(
    private val owner: BaseInputViewHolder,
    private val item: TransInputCommon,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        owner.recentInputWatcher?.hasFocus = hasFocus
        if (hasFocus) {
            view?.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
            }
            // The item must be an ItemInputDetail; any other type fails this cast.
            owner.showOptionPicker(item as ItemInputDetail)
        }
    }
}
