/*
 * A view click handler bound to one service item; a click on any view forwards that item to the
 * holder's onItemClick.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.viewholder

import android.view.View

import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse

class ServiceClickLambda(
    private val holder: MenuItemViewHolder,
    private val serviceItem: MmServiceResponse
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        holder.onItemClick(serviceItem)
    }
}
