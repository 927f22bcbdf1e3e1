/*
 * Holds compile-time string constants: the two KEY_ entries name keys, and the other three are
 * category values.
 */
package com.talsaria.money.customer.constant.model.request

object RequestCategory {
    const val ACCOUNT_INFORMATION = "account_information"
    const val KEY_CATEGORY = "category"
    const val TRANSACTION_INPUT = "transaction_input"
    const val EXT_TRANSACTION_INPUT = "ext_transaction_input"
    const val KEY_PAYMENT_TYPE = "payment_type"
}
