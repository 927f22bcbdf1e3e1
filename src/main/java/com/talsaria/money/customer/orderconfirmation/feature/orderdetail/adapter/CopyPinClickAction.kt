/*
 * Copies a PIN, which is passed in directly as a string, to the clipboard on click and then
 * dispatches a success toast with the shared clipboard-copy message.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implementation class for copy pin
 * */
internal class CopyPinClickAction(
    private val holder: TransactionDetailViewHolder,
    private val value: String
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        val clipboardManager =
            holder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // PIN labels the clip only; the copied text is value, which needs no cast because it
        // arrives already as a String.
        val clip = ClipData.newPlainText("PIN", value)
        clipboardManager.setPrimaryClip(clip)

        // The toast request runs in a coroutine on the main dispatcher, after the clipboard has
        // already been set.
        MainScope().launch {
            MainEventDispatcher.dispatchEvent(
                MainEvent.ShowSuccessToast(
                    holder.context.getString(
                        R.string.base_clipboard_copy_status
                    )
                )
            )
        }
    }
}
