/*
 * A shared function object that does nothing, for callbacks with no action.
 */
package com.talsaria.money.customer.base.common

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
