/*
 * Callback that detaches the holder's recentInputWatcher from the input's EditText. The Editable
 * argument is ignored.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.text.Editable

class RemoveTextWatcherLambda(private val holder: BaseInputViewHolder) : (Editable) -> Unit {
    override fun invoke(it: Editable) {
        val watcher = holder.recentInputWatcher
        holder.binding.etInput.editText.removeTextChangedListener(watcher)
    }
}
