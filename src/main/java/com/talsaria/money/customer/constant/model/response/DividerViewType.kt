/*
 * Stands for a divider entry that carries no data among TransactionDetailViewType items; its view
 * type is the Int value of ReceiptItemType.TYPE_DIVIDER.
 */
package com.talsaria.money.customer.constant.model.response

import app.shared.model.ReceiptItemType
import com.talsaria.money.customer.constant.model.TransactionDetailViewType

class DividerViewType(): TransactionDetailViewType {

    override fun getViewType(): Int =
        ReceiptItemType.TYPE_DIVIDER.value

}
