/*
 * Turns a view click into a call to the category holder's click listener with the service group
 * item bound at construction.
 */
package com.talsaria.money.customer.mmtopup.presentation.viewholder

import android.view.View
import app.mmservice2.MmServiceGroupItem

class ServiceGroupClickAction(
    private val holder: CategoryViewHolder,
    private val serviceGroupItem: MmServiceGroupItem,
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.clickListener.invoke(serviceGroupItem)
    }
}
