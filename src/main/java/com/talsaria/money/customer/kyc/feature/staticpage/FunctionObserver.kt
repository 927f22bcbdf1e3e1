/*
 * Wraps a function as a LiveData Observer and passes each changed value to it.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: (Any?) -> Unit
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
