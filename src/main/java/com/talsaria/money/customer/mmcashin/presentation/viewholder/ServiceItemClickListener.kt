/*
 * Click callback that ignores the view and hands its captured service to the view holder's
 * onItemClick.
 */
package com.talsaria.money.customer.mmcashin.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse

class ServiceItemClickListener(
        private val viewHolder: MmServiceViewHolder,
        private val serviceItem: MmServiceResponse
) : (View) -> Unit {

    override fun invoke(it: View) {
        viewHolder.onItemClick(serviceItem)
    }
}
