/*
 * A stateless callback that does nothing when it is invoked.
 */
package com.talsaria.money.customer.favorite.ui.edit

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
