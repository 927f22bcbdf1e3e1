package com.talsaria.money.customer.constant.model

/**
 * Common class/interface for all ViewType of Receipt's items.
 * */
interface TransactionDetailViewType {
    /**
     * Each receipt item returns a ReceiptItemType value, which selects its row layout.
     */
    fun getViewType(): Int
}
