/*
 * Wraps a plain function as a LiveData Observer and passes each value it receives straight
 * through.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }
}
