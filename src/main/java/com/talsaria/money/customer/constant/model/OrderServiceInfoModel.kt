/*
 * Describes a service-name row of a transaction detail list, reporting the service-name receipt
 * item type as its view type.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.ReceiptItemType

data class OrderServiceInfoModel(
    val titleRs: Int? = -1,
    val value: String? = "",
    val icon: String? = null,
    var titleStr: String? = null
) : TransactionDetailViewType {
    override fun getViewType(): Int =
        ReceiptItemType.TYPE_SERVICE_NAME.value
}
