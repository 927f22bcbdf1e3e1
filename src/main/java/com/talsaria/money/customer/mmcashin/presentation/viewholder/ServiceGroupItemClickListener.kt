/*
 * Click callback that ignores the clicked view and passes the group item it was built with to the
 * view holder's onItemClick.
 */
package com.talsaria.money.customer.mmcashin.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse

class ServiceGroupItemClickListener(
        private val viewHolder: MmServiceGroupItemViewHolder,
        private val serviceGroupItem: MmServiceGroupItemResponse
) : (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.onItemClick(serviceGroupItem)
    }
}
