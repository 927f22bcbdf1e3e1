/*
 * Click handler that opens the date picker only if the EditText already has focus. Otherwise the
 * click only requests focus.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon

class SubmitClickLambda(private val holder: BaseInputViewHolder, private val item: TransInputCommon) : (View) -> Unit {
    override fun invoke(it: View) {
        if (holder.binding.etInput.editText.isFocused) {
            // The item must be an ItemInputDetail, or the cast throws.
            holder.showDatePicker(item as ItemInputDetail)
        } else {
            holder.binding.etInput.requestFocus()
        }
    }
}
