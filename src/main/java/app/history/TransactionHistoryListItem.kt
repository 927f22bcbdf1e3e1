package app.history

import app.model.order.TransactionHistoryResponse
import com.talsaria.money.customer.constant.model.BaseListItem

// 13 is the list view type of a transaction history row
data class TransactionHistoryListItem(
    val itemResponse: TransactionHistoryResponse,
    var isLastItem: Boolean
) : BaseListItem.BaseListDataItem(13)
