/*
 * Wraps an optional click handler as a plain function; a null handler does nothing.
 */
package com.talsaria.money.customer.base.widget

class ClickInvoker(
    private val onClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
