/*
 * Carries a receipt code, optional expiry text, an optional item type and a save-or-share flag as
 * a receipt code row.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class TransactionReceiptCodeModel(
    val code: String,
    val validTo: String?,
    val type: ReceiptItemType?,
    val isFromSaveOrShare: Boolean? = false
): TransactionDetailViewType {
    /**
     * Always reports the code row type, whatever the type field holds.
     */
    override fun getViewType(): Int {
        return ReceiptItemType.TYPE_RECEIPT_CODE.value
    }
}
