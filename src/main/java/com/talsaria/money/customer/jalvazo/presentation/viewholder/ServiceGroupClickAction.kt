/*
 * Click listener that ignores the clicked view and passes the service group captured at
 * construction to the holder's onItemClick.
 */
package com.talsaria.money.customer.jalvazo.presentation.viewholder

import android.view.View
import app.mmservice.MmServiceGroupItem

class ServiceGroupClickAction(
    private val holder: CategoryItemViewHolder,
    private val serviceGroupItem: MmServiceGroupItem
) : (@JvmSuppressWildcards View) -> Unit {

    override fun invoke(view: View) {
        this.holder.onItemClick(this.serviceGroupItem)
    }

}
