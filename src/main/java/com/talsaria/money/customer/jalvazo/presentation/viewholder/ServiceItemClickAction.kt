/*
 * Click listener that ignores the clicked view and passes the captured service item response to
 * the amount holder's onItemClick.
 */
package com.talsaria.money.customer.jalvazo.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse

class ServiceItemClickAction(
    private val holder: AmountItemViewHolder,
    private val serviceItemResponse: MmServiceItemResponse
) : (@JvmSuppressWildcards View) -> Unit {

    override fun invoke(view: View) {
        this.holder.onItemClick(serviceItemResponse)
    }

}
