/*
 * Wraps an optional positive-button handler as a plain function; null does nothing.
 */
package com.talsaria.money.customer.base.widget

class PositiveClickInvoker(
    private val onClickPositive: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClickPositive?.invoke()
    }
}
