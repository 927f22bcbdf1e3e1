/*
 * Click handler that copies a receipt code to the clipboard with the top-up PIN label, then
 * dispatches the shared clipboard success toast through copyCodeToastCoroutine.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.TransactionReceiptCodeModel
import com.talsaria.money.customer.orderconfirmation.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class CopyTopupPinClick(
  private val holder: OrderDetailReceiptCodeViewHolder,
  private val codeModel: TransactionDetailViewType
) : (android.view.View) -> Unit {
  override fun invoke(view: android.view.View) {
    // The cast fails with ClassCastException for any model other than TransactionReceiptCodeModel.
    val code = (codeModel as TransactionReceiptCodeModel).code
    val clipboard = holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(holder.itemView.context.getString(R.string.base_topup_pin_share_label), code)
    // The clip is set before the toast is launched, so the message always comes after the copy has
    // finished.
    clipboard.setPrimaryClip(clip)
    MainScope().launch {
      copyCodeToastCoroutine(holder)
    }
  }
}
