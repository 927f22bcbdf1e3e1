/*
 * On click, builds a plain-text share chooser whose text is a localized template filled with the
 * item's value, or an empty string if the value is null. Exceptions raised inside the try are
 * recorded to Crashlytics and not rethrown.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.content.Intent
import android.view.View
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ShareVoucherClickListener(
    private val holder: OrderDetailDrVoucherViewHolder,
    private val item: TransactionDetailViewType
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // The cast runs before the try, so an item of another type throws ClassCastException that
        // this handler does not catch.
        val personMobile = (item as OrderDetailExtraField).value.orEmpty()
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.action = Intent.ACTION_SEND

            val shareMessage = holder.itemView.context
                .getString(R.string.base_share_voucher_content)
                .format(personMobile)

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // Starting from the item view's context; a launch failure lands in the catch below.
            holder.itemView.context.startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.toString()
        }
    }
}
