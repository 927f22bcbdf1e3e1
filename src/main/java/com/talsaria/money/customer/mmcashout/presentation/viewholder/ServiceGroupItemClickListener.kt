/*
 * Turns a view click into the group-item view holder's onItemClick call, passing the group item
 * fixed at construction.
 */
package com.talsaria.money.customer.mmcashout.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupItemResponse

class ServiceGroupItemClickListener(
    private val viewHolder: ServiceGroupItemViewHolder,
    private val serviceGroupItem: MmServiceGroupItemResponse
) : (View) -> Unit {
    override fun invoke(it: View) {
        // onItemClick is read from the holder on each click.
        viewHolder.onItemClick.invoke(serviceGroupItem)
    }
}
