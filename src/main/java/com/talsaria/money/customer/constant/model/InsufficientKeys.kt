/*
 * Holds a single compile-time string constant used as a key.
 */
package com.talsaria.money.customer.constant.model

object InsufficientKeys {
    const val INSUFFICIENT_FUND_DISMISS_KEY = "insufficient_fund_dismiss_key"
}
