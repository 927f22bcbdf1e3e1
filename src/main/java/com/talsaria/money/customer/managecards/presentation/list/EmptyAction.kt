/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.talsaria.money.customer.managecards.presentation.list

object EmptyAction : () -> Unit {
    override fun invoke() {}

}
