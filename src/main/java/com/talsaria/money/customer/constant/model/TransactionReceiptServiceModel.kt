/*
 * Holds a service icon string and a service name as a receipt row of the service view type.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class TransactionReceiptServiceModel(
    val serviceIcon: String,
    val serviceName: String
) : TransactionDetailViewType {
    override fun getViewType(): Int {
        return ReceiptItemType.TYPE_RECEIPT_SERVICE.value
    }
}
