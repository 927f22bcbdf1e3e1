/*
 * Click listener usable as a plain lambda; it ignores the clicked view and passes its bound item
 * to the holder's onItemClick.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem

class ItemClickAction(
    private val holder: RemittanceItemViewHolder,
    private val item: MMUnclaimedItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.onItemClick(item)
    }
}
