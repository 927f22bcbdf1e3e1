/*
 * Passes each changed LiveData value, null included, straight to function.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import androidx.lifecycle.Observer

class LambdaObserverC(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
