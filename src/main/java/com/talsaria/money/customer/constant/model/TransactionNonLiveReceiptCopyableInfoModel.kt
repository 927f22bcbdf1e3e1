/*
 * Wraps one value-label item as a receipt row whose view type marks it as copyable non-live info.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class TransactionNonLiveReceiptCopyableInfoModel(
    val valueLabelItem: ValueLabel
): TransactionDetailViewType {
    override fun getViewType(): Int {
        return ReceiptItemType.TYPE_RECEIPT_NON_LIVE_COPYABLE_INFO.value
    }
}
