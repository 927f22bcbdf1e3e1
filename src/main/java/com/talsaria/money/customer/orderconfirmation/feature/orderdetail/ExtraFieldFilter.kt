/*
 * Filters view items down to the extra fields that the view model treats as note fields.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.TransactionDetailViewType

class ExtraFieldFilter(private val model: OrderDetailViewModel) : (TransactionDetailViewType) -> Boolean {

    /**
     * Items that are not OrderDetailExtraField always yield false, without consulting the view
     * model.
     */
    override fun invoke(it: TransactionDetailViewType): Boolean =
        if (it is OrderDetailExtraField) model.isNoteField(it) else false
}
