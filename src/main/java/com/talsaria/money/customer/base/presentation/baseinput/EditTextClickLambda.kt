/*
 * Click callback that passes the holder's input item and inner EditText to onEditTextClick. It
 * does nothing when that handler is null.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View

class EditTextClickLambda(private val holder: BaseInputViewHolder) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.onEditTextClick?.invoke(holder.inputItem, holder.binding.etInput.editText)
    }
}
