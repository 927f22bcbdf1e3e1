/*
 * Singleton zero-argument callback whose invoke does nothing.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
