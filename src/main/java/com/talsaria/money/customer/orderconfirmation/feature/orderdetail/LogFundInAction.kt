/*
 * Wraps the supplied logging lambda as a no-argument function object that runs it on each invoke.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

class LogFundInAction(private val logFundInVN: () -> Unit) : () -> Unit {
    override fun invoke() {
        logFundInVN()
    }
}
