/*
 * Wraps a holder and its item as a view click listener that hands the item to the holder's
 * onClickItem callback.
 */
package com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.ContactItemViewState

class ItemClickAction(
    private val holder: ContactViewHolder,
    private val item: ContactItemViewState
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.onClickItem(item)
    }
}
