/*
 * Opens the detail screen when an unclaimed item is tapped in the send tab, packing the item
 * together with RemittanceDirection.SEND_MONEY into a bundle and navigating with the detail action
 * on the fragment's nav controller.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.mmunclaimedremittance.R
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail.RemittanceDirection
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists

class SendMoneyItemClickHandler(
    private val fragment: MMDravaRenSendMoneyTabFragment
) : (MMUnclaimedItem) -> Unit {
    override fun invoke(it: MMUnclaimedItem) {
        // The keys match the receive handler's bundle; the two differ only in the direction value
        // stored under the type key.
        val bundle = bundleOf(
            "mm_unclaimed_remittance_item" to it,
            "mm_unclaimed_remittance_type" to RemittanceDirection.SEND_MONEY
        )
        fragment.findNavController().navigateIfActionIdExists(
            actionId = R.id.goto_mmunclaimedremittance_detail,
            bundle
        )
    }
}
