/*
 * Resets a list item's transaction type chip. It first calls the adapter's reset listener if one
 * is set, then puts the chip back into idle mode with its default filter label.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import com.talsaria.money.customer.base.widget.ChipButton
import com.talsaria.money.customer.transactionhistory.R

internal class FilterTypeChipResetLambda(private val adapter: TransactionListAdapter, private val holder: TransactionListAdapter.ViewHolder) : () -> Unit {
    override fun invoke() {
        adapter.typeFilterResetListener?.invoke()
        val context = holder.itemView.context
        holder.binding.btnFilterTransactionType.setIdleMode(
            text = context.getString(R.string.transactionhistory_filter2_label),
        )
    }
}
