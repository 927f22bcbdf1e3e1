/*
 * Edit callback that detaches the holder's current text watcher from its edit text; the edited
 * text passed in is not used.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.text.Editable

internal class RemoveWatcherLambda(private val holder: InputLayoutViewHolder) : (Editable) -> Unit {
    override fun invoke(editable: Editable) {
        holder.binding.etInput.editText.removeTextChangedListener(holder.textWatcher)
    }
}
