/*
 * Turns a view click into a call to the amount holder's click listener, passing the captured
 * service item response and ignoring the clicked view.
 */
package com.talsaria.money.customer.mmtopup.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse

class ServiceItemClickAction(
    private val holder: AmountViewHolder,
    private val serviceItemResponse: MmServiceItemResponse,
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.clickListener.invoke(serviceItemResponse)
    }
}
