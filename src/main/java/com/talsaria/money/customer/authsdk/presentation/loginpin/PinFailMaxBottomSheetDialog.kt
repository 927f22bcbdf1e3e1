/*
 * Shows the sheet for the maximum PIN failures, with the title and body taken from navigation
 * args. It offers a create-new-PIN action and a later option. Each button pops the sheet and sets
 * a fragment result under pin_max_reached that holds a PinExitAction value, CREATE_NEW_PIN or
 * GO_TO_WELCOME, so the listening screen can choose the next step.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class PinFailMaxBottomSheetDialog : BaseBottomSheetDialog() {

    private val args: PinFailMaxBottomSheetArgs by navArgs()

    /**
     * Expects binding to be a CoreCommonInformationBottomsheetBinding; a null or other binding
     * throws here.
     */
    override fun loadData() {
        (binding!! as CoreCommonInformationBottomsheetBinding).run {
            // The shared information layout is reused here without its illustration.
            ivBtmSheetIllustrator.hide()
            title.text = args.title
            message.text = args.body

            getString(R.string.base_create_new_pin).let { str ->
                btnAction.text = str
                btnAction.setSafeOnClickListener {
                    findNavController().popBackStack()
                    // The result key and the bundle key are the same string, which the listener
                    // must match.
                    setFragmentResult(
                        "pin_max_reached",
                        bundleOf(
                            "pin_max_reached" to PinExitAction.CREATE_NEW_PIN.value
                        )
                    )
                }
            }

            // The negative option is made visible here and leads to the welcome exit.
            tvNegative.show()
            tvNegative.text = getString(R.string.base_later)
            tvNegative.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(
                    "pin_max_reached",
                    bundleOf(
                        "pin_max_reached" to PinExitAction.GO_TO_WELCOME.value
                    )
                )
            }
        }
    }
}
