/*
 * Carries a toast title and message; the action defaults to a no-op, so callers may omit it.
 */
package com.talsaria.money.customer.constant.model

data class SuccessToastMessageEvent(
    val title: String,
    val msg: String,
    val action: () -> Unit = {},
)
