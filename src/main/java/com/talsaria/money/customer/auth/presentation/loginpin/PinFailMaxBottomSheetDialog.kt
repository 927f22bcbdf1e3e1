/*
 * Fills a shared information bottom sheet with title and body text from its navigation arguments
 * and offers two buttons. Each button pops the sheet and then publishes a fragment result under
 * the key pin_max_reached, with the chosen LoginPinDestination value stored in the bundle under
 * that same key. The caller's result listener reads that value to decide where to go, and all
 * setup happens in the base class's loadData hook.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

/**
 * Shown when PIN attempts are used up; both buttons close the sheet and return exactly one
 * LoginPinDestination value to the caller.
 */
class PinFailMaxBottomSheetDialog : BaseBottomSheetDialog() {
    /**
     * navArgs reads the fragment's arguments lazily on first access, so args is only valid once
     * the arguments bundle has been set.
     */
    private val args: PinFailMaxBottomSheetDialogArgs by navArgs()

    override fun loadData() {
        // Hide illustration
        val illustration = binding.ivBtmSheetIllustrator
        illustration.hide()

        // Title and body from arguments
        binding.title.text = args.title
        binding.message.text = args.body

        // Primary action
        val createNewPinString = getString(R.string.base_create_new_pin)
        binding.btnAction.apply {
            text = createNewPinString
            setSafeOnClickListener {
                findNavController().popBackStack()
                // The request key and the bundle key are the same string, so the listener must use
                // pin_max_reached both to register and to read the value.
                setFragmentResult(
                    "pin_max_reached",
                    bundleOf("pin_max_reached" to LoginPinDestination.CREATE_NEW_PIN.value)
                )
            }
        }

        // Secondary action
        binding.tvNegative.apply {
            // The secondary button is made visible before it is wired, so both choices are always
            // offered on this sheet.
            show()
            text = getString(R.string.base_later)
            setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(
                    "pin_max_reached",
                    bundleOf("pin_max_reached" to LoginPinDestination.GO_TO_WELCOME.value)
                )
            }
        }
    }
}
