/*
 * Navigation directions from the added-bank screen to the link-account web view. They carry an
 * optional bank name and instruction URL under the "bankName" and "instructionUrl" keys.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.added

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashout.R

data class ToLinkAccWebViewDirections(
    private val bankName: String? = null,
    private val instructionUrl: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.mmcashout_action_mmcashout_mabaddedbankaccountfragment_to_mmcashout_linkaccwebviewfragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, and null fields are stored as null values, so
            // both keys are always present.
            val result = Bundle()
            result.putString("bankName", this.bankName)
            result.putString("instructionUrl", this.instructionUrl)
            return result
        }

    override fun toString(): String =
        "MmcashoutActionMmcashoutMabaddedbankaccountfragmentToMmcashoutLinkaccwebviewfragment(bankName=$bankName, instructionUrl=$instructionUrl)"
}
