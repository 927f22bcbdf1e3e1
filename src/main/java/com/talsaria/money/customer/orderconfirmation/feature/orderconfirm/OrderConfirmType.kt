/*
 * Order confirmation type with one constant whose mutable value starts as "cash_in".
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

enum class OrderConfirmType {
    CASH_IN;

    var value: String = "cash_in"
}
