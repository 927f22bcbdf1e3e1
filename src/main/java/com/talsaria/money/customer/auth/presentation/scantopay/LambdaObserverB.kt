/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each value unchanged.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import androidx.lifecycle.Observer

class LambdaObserverB(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
