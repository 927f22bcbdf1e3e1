/*
 * Same shape as CopyCodeToastCoroutine, but the toast carries the clipboard copy-status string. It
 * can run wherever a suspend (CoroutineScope) -> Unit block is expected, with the holder supplying
 * the context.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.orderconfirmation.R
import kotlinx.coroutines.CoroutineScope

class CopyStatusToastCoroutine2(
    private val holder: OrderDetailReceiptCodeViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MainEventDispatcher.dispatchEvent(
            MainEvent.ShowSuccessToast(
                holder.itemView.context.getString(R.string.base_clipboard_copy_status)
            )
        )
    }
}
