/*
 * Copies the value of a copyable transaction row to the clipboard on click and then dispatches a
 * success toast. The bound item is cast to TransactionNonLiveReceiptCopyableInfoModel, and its
 * text is read from valueLabelItem. The view holder only provides the context that is used to
 * reach the system clipboard service and to load the toast string.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.TransactionNonLiveReceiptCopyableInfoModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/***
 *
 * Copy the value to the clipboard and show a toast message.
 * @see OrderDetailCopyableTransactionViewHolder
 */
class CopyTransactionValueClickAction(
    private val holder: OrderDetailCopyableTransactionViewHolder,
    private val item: TransactionDetailViewType
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Throws ClassCastException if the holder was bound with any other
        // TransactionDetailViewType.
        val model = item as TransactionNonLiveReceiptCopyableInfoModel
        val context = holder.itemView.context
        val value = model.valueLabelItem.value
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // clip_text is the clip's label, not its content.
        val clip = ClipData.newPlainText("clip_text", value)
        clipboardManager.setPrimaryClip(clip)
        // The toast is requested only after the clip is set, in a coroutine on the main dispatcher
        // that MainScope uses.
        MainScope().launch {
            MainEventDispatcher.dispatchEvent(
                MainEvent.ShowSuccessToast(
                    holder.itemView.context.getString(
                        R.string.base_clipboard_copy_status
                    )
                )
            )
        }

    }

}
