/*
 * Shows a bottom sheet with the title and body passed in its arguments, plus two actions: reset
 * PIN and sign out. Either action closes the sheet and posts an OrderPinResult value under the
 * "pin_max_reached" key to the parent fragment manager, where a listener on that key decides the
 * next step.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class OrderPinFailMaxBottomSheetDialog : BaseBottomSheetDialog() {
    /**
     * Parsed from the fragment's arguments on first access; missing keys leave the title and
     * message text empty.
     */
    private val navArgs: OrderPinFailMaxBottomSheetDialogArgs by navArgs()

    override fun loadData() {
        binding!!.run {
            // Casts the shared binding so its views resolve; a binding of a different layout type
            // throws ClassCastException here.
            this as CoreCommonInformationBottomsheetBinding
            ivBtmSheetIllustrator.hide()
            title.text = navArgs.title
            message.text = navArgs.body
            btnAction.text = getString(R.string.base_reset_pin)

            btnAction.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(
                    "pin_max_reached",
                    bundleOf("pin_max_reached" to OrderPinResult.RESET_PIN.value)
                )
            }

            tvNegative.show()
            tvNegative.text = getString(R.string.base_title_sign_out)

            tvNegative.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(
                    "pin_max_reached",
                    bundleOf("pin_max_reached" to OrderPinResult.SIGN_OUT.value)
                )
            }
        }
    }
}
