/*
 * Fills a shared information bottom sheet with a TrueMoney connection failure message. It hides
 * the illustration and the negative option, and its single button closes the screen by finishing
 * the hosting activity.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney

import android.annotation.SuppressLint
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

@SuppressLint("ResourceType")
class TrueMoneyWalletBottomSheetDialog : BaseBottomSheetDialog() {
    override fun loadData() {
        (binding!! as CoreCommonInformationBottomsheetBinding).run {
            ivBtmSheetIllustrator.hide()
            title.text = getString(R.string.base_title_truemoney_connect_configuration)
            message.text = getString(R.string.base_title_truemoney_connect_configuration_fail)
            tvNegative.hide()
            btnAction.text = getString(R.string.base_close)
            btnAction.setSafeOnClickListener {
                requireActivity().finish()
            }
        }
    }
}
