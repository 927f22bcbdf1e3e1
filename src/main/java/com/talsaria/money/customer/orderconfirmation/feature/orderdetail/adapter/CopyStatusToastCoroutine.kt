/*
 * Suspend helpers that dispatch the same clipboard-copied success toast for the two copyable view
 * holder types. Each uses the holder only to resolve the string from its context.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.orderconfirmation.R

internal suspend fun copyStatusToastCoroutine(holder: OrderDetailCopyableTransactionViewHolder) {
  MainEventDispatcher.dispatchEvent(
      MainEvent.ShowSuccessToast(
          holder.itemView.context.getString(R.string.base_clipboard_copy_status)))
}

/**
 * Shows the same text as copyStatusToastCoroutine; only the holder type differs.
 */
internal suspend fun copyCodeToastCoroutine(holder: OrderDetailReceiptCodeViewHolder) {
  MainEventDispatcher.dispatchEvent(
      MainEvent.ShowSuccessToast(
          holder.itemView.context.getString(R.string.base_clipboard_copy_status)))
}
