/*
 * Click callback that passes the holder's current adapter position and the fixed value 102 to the
 * optional right-image callback; it does nothing when no callback is set.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View

class RightImageClickHandler(
    private val viewHolder: TransferMoneyViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onRightImageClick?.invoke(viewHolder.bindingAdapterPosition, 102)
    }
}
