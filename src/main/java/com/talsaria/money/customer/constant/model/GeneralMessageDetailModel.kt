/*
 * Holds an optional resource reference and text value, shown as a receipt row whose view type is
 * the general-message type.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class GeneralMessageDetailModel(
    val resourceUri: String?,
    val value: String?
) : TransactionDetailViewType {
    override fun getViewType(): Int =
        ReceiptItemType.TYPE_GENERAL_MESSAGE.value
}
