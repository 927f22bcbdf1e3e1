/*
 * Fills the shared information bottom sheet with a fixed failure notice. It hides the illustration
 * and the negative button and leaves one close button that ends the host activity.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import android.annotation.SuppressLint
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

@SuppressLint("ResourceType")
class TrueMoneyWalletBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Casts the inherited binding to the common information layout, so any other binding type
     * throws ClassCastException here.
     */
    override fun loadData() {

            (binding as CoreCommonInformationBottomsheetBinding).apply {
                ivBtmSheetIllustrator.hide()
                title.text = getString(R.string.base_title_truemoney_connect_configuration)
                message.text = getString(R.string.base_title_truemoney_connect_configuration_fail)
                tvNegative.hide()
                btnAction.apply {
                    text = getString(R.string.base_close)
                    setSafeOnClickListener {
                        // Finishes the whole hosting activity rather than only dismissing the
                        // dialog, so the user leaves the screen that opened it.
                        requireActivity().finish()
                    }
                }
            }
    }
}
