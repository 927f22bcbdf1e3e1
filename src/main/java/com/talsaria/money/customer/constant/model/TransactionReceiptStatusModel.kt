/*
 * Carries an order id, status and optional order time as a receipt status row, with isLiveStatus
 * defaulting to false.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType
import app.shared.model.TransactionStatus
import java.util.Date

data class TransactionReceiptStatusModel(
    val orderId: String,
    val orderStatus: TransactionStatus,
    val orderTime: Date?,
    val isLiveStatus: Boolean = false
) : TransactionDetailViewType {
    /**
     * Returns the live status type even when isLiveStatus is false.
     */
    override fun getViewType(): Int {
        return ReceiptItemType.TYPE_RECEIPT_LIVE_STATUS.value
    }
}
