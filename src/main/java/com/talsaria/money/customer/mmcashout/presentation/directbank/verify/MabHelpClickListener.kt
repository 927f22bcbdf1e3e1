/*
 * Opens the help screen from the verify screen through a fixed navigation action, launched on the
 * main thread.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MabHelpClickListener(private val fragment: MABVerifyBankAccountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The bank name and instruction URL come from the deeplink model, and both are null when
        // that model is null.
        val pairs = arrayOf(
            "bank_name" to fragment.deeplinkModel?.serviceName,
            "mm_cashout_instruction_url" to fragment.deeplinkModel?.instructionUrl
        )
        bundleOf(*pairs)
        MainScope().launch {
            // ActionOnlyNavDirections carries only the action id and no arguments.
            fragment.findNavController().navigateIfActionExists(
                ActionOnlyNavDirections(R.id.mmcashout_action_mmcashout_mabverifybankaccountfragment_to_mmcashout_mabverifybankaccounthelpfragment),
                null
            )
        }
    }
}
