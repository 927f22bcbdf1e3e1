/*
 * A click listener function object for voucher list rows: each click calls the holder's
 * onItemClick with the bound item.
 */
package com.talsaria.money.customer.melvelia.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse

class VoucherItemClickAction(
    private val viewHolder: VoucherItemViewHolder,
    private val item: VoucherListResponse
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onItemClick(item)
    }
}
