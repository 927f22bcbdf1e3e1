/*
 * Lists the product command kinds, each paired with a fixed integer value.
 */
package com.talsaria.money.customer.constant.model.response

enum class PRODUCT_COMMAND(val value: Int) {
    PAYMENT(1), CANCEL(2), REFUND(3)
}
