package com.talsaria.money.customer.renvatra.presentation.introduction.viewholder

import android.view.View
import gift.history.TransactionResponse

/**
 * Forwards a click on an item view to the holder's click listener.
 */
class ItemClickAction(
    private val holder: GiftActiveViewHolder,
    private val item: TransactionResponse
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A click does nothing when the holder has no listener set.
        holder.clickListener?.invoke(item)
    }
}
