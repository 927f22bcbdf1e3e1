/*
 * Holds a receipt note's text as a row reported with the note view type.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class TransactionReceiptNoteModel(
    val note: String
) : TransactionDetailViewType {
    override fun getViewType(): Int {
        return ReceiptItemType.TYPE_RECEIPT_NOTE.value
    }
}
