/*
 * Wraps a click on a transaction history row as a plain (View) -> Unit function that ignores the
 * clicked view and hands the row's ListOrderResponse to the view holder's onItemClick.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmtransactionhistory.data.network.response.ListOrderResponse

class TransactionHistoryItemClickAction(
    private val viewHolder: TransactionViewHolder,
    private val transactionHistoryListItem: ListOrderResponse
) : (View) -> Unit {
    override fun invoke(it: View) {
        viewHolder.onItemClick(transactionHistoryListItem)
    }
}
