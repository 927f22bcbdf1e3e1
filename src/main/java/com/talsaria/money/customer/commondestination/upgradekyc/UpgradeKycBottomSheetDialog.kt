/*
 * Shows an account-upgrade prompt in the shared bottom sheet and reports the user's choice under
 * the "dialog_dismiss_result" request key. Each button first pops the sheet off the navigation
 * back stack and then posts a bundle. Its "click_key" is "on_continue_click" for the action button
 * and "on_close_click" for the negative one, so a listener tells the two choices apart by that
 * value alone.
 */
package com.talsaria.money.customer.commondestination.upgradekyc

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.customer.commondestination.R
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class UpgradeKycBottomSheetDialog : BaseBottomSheetDialog() {

    override fun loadData() {
        with(binding) {
            // Width and height both come from the same dimension resource, which gives a square
            // icon. getDimension returns pixels as a float, and toInt truncates it.
            ivBtmSheetIllustrator.layoutParams.width = resources.getDimension(R.dimen._62sdp).toInt()
            ivBtmSheetIllustrator.layoutParams.height = resources.getDimension(R.dimen._62sdp).toInt()
            ivBtmSheetIllustrator.setImageResource(R.drawable.core_ir_ic_upgrade_account)
            title.text = getString(R.string.commondestination_kyc_upgrade_to_use)
            message.text =
                getString(R.string.commondestination_kyc_upgrade_dialog_description)

            btnAction.setTextText(getString(R.string.commondestination_kyc_upgrade_account))
            btnAction.setSafeOnClickListener {
                findNavController().popBackStack()
                //Send result back to specific destination
                setFragmentResult(
                    "dialog_dismiss_result",
                    bundleOf(
                        "click_key" to "on_continue_click"
                    )
                )
            }

            // Unlike the single-button invalid-number sheet, this one shows the secondary button
            // as a "later" choice, which has its own result value.
            tvNegative.show()
            tvNegative.text = getString(R.string.base_later)
            tvNegative.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(
                    "dialog_dismiss_result",
                    bundleOf(
                        "click_key" to "on_close_click"
                    )
                )
            }
        }
    }

}
