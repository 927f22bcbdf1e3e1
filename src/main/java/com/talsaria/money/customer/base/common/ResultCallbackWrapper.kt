/*
 * Gives a (String) -> Unit lambda a named class type that simply delegates each call to it.
 */
package com.talsaria.money.customer.base.common

class ResultCallbackWrapper(private val resultCallback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        resultCallback(it)
    }
}
