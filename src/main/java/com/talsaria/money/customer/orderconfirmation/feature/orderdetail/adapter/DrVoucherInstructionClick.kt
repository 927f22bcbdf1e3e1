/*
 * Builds an in-app web view deep link for the voucher instruction page and passes it to an
 * optional callback instead of navigating by itself.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.net.Uri
import androidx.core.net.toUri
import appconfig.UrlConfig
import com.talsaria.money.customer.orderconfirmation.R

internal class DrVoucherInstructionClick(
  private val holder: OrderDetailReceiptCodeViewHolder,
  private val onDrVoucherInstructionClick: ((Uri) -> Unit)?
) : (android.view.View) -> Unit {
  override fun invoke(view: android.view.View) {
    // initUrl comes from UrlConfig for this app's package name and title comes from a string
    // resource. appendQueryParameter encodes both values.
    val webViewLink = "truemoneycx://web-view".toUri().buildUpon()
        .appendQueryParameter("initUrl", UrlConfig.forPackage(holder.itemView.context.packageName).drVoucherInstructionUrl())
        .appendQueryParameter("title", holder.itemView.context.getString(R.string.base_get_money_from_agent))
        .build()
    // When the callback is null, the click has no effect.
    onDrVoucherInstructionClick?.invoke(webViewLink)
  }
}
