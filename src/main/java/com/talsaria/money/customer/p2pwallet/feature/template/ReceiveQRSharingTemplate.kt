/*
 * A view built in code that lays out a shareable receive-QR card. All the work happens in init: it
 * inflates the binding, fills in the account holder's name, the given QR bitmap and an optional
 * amount, then attaches the inflated root to itself. The card is therefore complete as soon as it
 * is constructed.
 */
package com.talsaria.money.customer.p2pwallet.feature.template

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.pref.getAmountForUser
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentReceiveQrSharingTemplateBinding
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.show
import app.model.response.P2pLinkResponse

@SuppressLint("ViewConstructor")
open class ReceiveQRSharingTemplate(
    context: Context,
    p2PLinkResponse: P2pLinkResponse,
    sharingBitmap: Bitmap?
) : FrameLayout(context) {

  var binding: P2pwalletFragmentReceiveQrSharingTemplateBinding

  init {
    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // The binding is inflated without a parent, so the XML root's layout params are dropped; the
    // root gets default params when addView attaches it at the end.
    binding = P2pwalletFragmentReceiveQrSharingTemplateBinding.inflate(inflater)

    // Joins whichever of the first, middle and last names are non-null, with single spaces. For
    // example, first "ann", middle null and last "lee" give "ann lee" before capitalizeWords and
    // trim run. With no account detail the result is empty.
    val fullName = with(AppDataHolder.instance.accountDetail) {
      listOfNotNull(this?.firstName, this?.middleName, this?.lastName).joinToString(" ")
    }
    binding.tvReceiverName.text = fullName.capitalizeWords().trim()
    binding.imageIconTrueMoney.show()
    binding.ivQR.setImageBitmap(sharingBitmap)
    val amount = getAmountForUser()
    if(!amount.isNullOrEmpty()){
      // falls back to the raw amount when no currency is set or formatting fails
      binding.tvAmount.text = AppDataHolder.instance.userPriorityCurrency?.let { walletResponse ->
        CurrencyFormatter.formatAmount(amount, walletResponse)
      } ?: amount
      binding.tvAmount.show()
    } else {
        binding.tvAmount.hide()
    }
    addView(binding.root)
  }
}
