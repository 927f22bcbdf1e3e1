/*
 * Turns a plain lambda into a LiveData Observer that passes each changed value straight through.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }
}
