/*
 * Holds a nullable header title that defaults to empty and reports the header view type.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class TitleOderDetail(var title: String? = "") : TransactionDetailViewType {
    override fun getViewType(): Int =
        ReceiptItemType.TYPE_HEADER.value
}
