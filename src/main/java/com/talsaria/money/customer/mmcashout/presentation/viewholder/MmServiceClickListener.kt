/*
 * Turns a view click into the view holder's onItemClick call, passing the service fixed at
 * construction.
 */
package com.talsaria.money.customer.mmcashout.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceResponse

class MmServiceClickListener(
    private val viewHolder: ServiceItemViewHolder,
    private val mmService: MmServiceResponse
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The clicked View is ignored.
        viewHolder.onItemClick.invoke(mmService)
    }
}
