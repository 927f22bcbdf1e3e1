/*
 * These give null-safe defaults: false, 0 and BigDecimal.ZERO replace a null receiver.
 */
package com.talsaria.money.customer.base.extensions

import java.math.BigDecimal

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Int?.orZero(): Int {
    return this ?: 0
}

fun BigDecimal?.orZeroDecimal(): BigDecimal {
    return this ?: BigDecimal.ZERO
}
