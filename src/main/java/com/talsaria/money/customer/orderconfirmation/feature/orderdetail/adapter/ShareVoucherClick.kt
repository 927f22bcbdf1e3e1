/*
 * Click handler that shares a voucher code as plain text through the system chooser. Any failure
 * is recorded to Crashlytics instead of crashing the app.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.content.Intent
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.TransactionReceiptCodeModel
import com.talsaria.money.customer.orderconfirmation.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class ShareVoucherClick(
  private val holder: OrderDetailReceiptCodeViewHolder,
  private val codeModel: TransactionDetailViewType
) : (android.view.View) -> Unit {
  override fun invoke(view: android.view.View) {
    // This cast sits outside the try block, so a wrong model type is not caught here.
    val code = (codeModel as TransactionReceiptCodeModel).code
    try {
      Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        action = Intent.ACTION_SEND
        // The resource string is used as a format pattern, with the code as its only argument.
        val text = String.format(
            holder.itemView.context.getString(
                R.string.base_share_voucher_content), code)
        putExtra(Intent.EXTRA_TEXT, text)
        // Starts the chooser from the item view's context; any exception thrown here is recorded
        // below.
        holder.itemView.context.startActivity(
            Intent.createChooser(this,
                holder.itemView.context.getString(R.string.base_share)))
      }
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }
}
