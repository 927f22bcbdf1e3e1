/*
 * Click listener that forwards a tap on any view to the holder's onItemClick with the item
 * captured at construction.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem

class VoucherItemClickHandler(
    private val holder: MyVouchersItemViewHolder,
    private val item: MMMyVouchersItem
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        holder.onItemClick(item)
    }
}
