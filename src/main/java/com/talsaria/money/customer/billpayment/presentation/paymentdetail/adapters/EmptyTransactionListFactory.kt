package com.talsaria.money.customer.billpayment.presentation.paymentdetail.adapters

import com.talsaria.money.customer.constant.model.TransInputCommon

/**
 * Factory function to create an empty mutable list for transaction inputs.
 */
object EmptyTransactionListFactory : () -> MutableList<TransInputCommon> {
    /**
     * Each call returns a new empty list, so no two holders share one.
     */
    override fun invoke(): MutableList<TransInputCommon> = mutableListOf()
}
