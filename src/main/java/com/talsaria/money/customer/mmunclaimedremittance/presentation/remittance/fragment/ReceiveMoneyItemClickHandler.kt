/*
 * Opens the detail screen when an unclaimed item is tapped in the receive tab, packing the item
 * together with RemittanceDirection.RECEIVE_MONEY into a bundle and navigating with the detail
 * action on the fragment's nav controller.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.mmunclaimedremittance.R
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail.RemittanceDirection
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists

class ReceiveMoneyItemClickHandler(
    private val fragment: MMDravaRenReceiveMoneyTabFragment
) : (MMUnclaimedItem) -> Unit {
    override fun invoke(it: MMUnclaimedItem) {
        // The keys match the send handler's bundle; the two differ only in the direction value
        // stored under the type key.
        val bundle = bundleOf(
            "mm_unclaimed_remittance_item" to it,
            "mm_unclaimed_remittance_type" to RemittanceDirection.RECEIVE_MONEY
        )
        fragment.findNavController().navigateIfActionIdExists(
            actionId = R.id.goto_mmunclaimedremittance_detail,
            bundle
        )
    }
}
