/*
 * Wraps a DataBalance as a receipt row tagged with the user balance view type.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class TransactionReceiptUserBalanceModel(
    val dataBalance: DataBalance
) : TransactionDetailViewType {
    override fun getViewType(): Int {
        return ReceiptItemType.TYPE_RECEIPT_USER_BALANCE.value
    }
}
