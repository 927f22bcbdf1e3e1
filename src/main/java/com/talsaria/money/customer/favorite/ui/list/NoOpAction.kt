package com.talsaria.money.customer.favorite.ui.list

/**
 * A stateless action for callers that need a () -> Unit with no effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
