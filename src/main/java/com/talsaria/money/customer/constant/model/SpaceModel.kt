/*
 * Describes a blank gap with a width and a height, and reports the receipt-space view type.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class SpaceModel(val width: Int, val height: Int) : TransactionDetailViewType {
    override fun getViewType(): Int =
        ReceiptItemType.TYPE_RECEIPT_SPACE.value
}
