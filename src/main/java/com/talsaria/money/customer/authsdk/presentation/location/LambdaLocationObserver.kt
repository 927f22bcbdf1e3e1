/*
 * Adapts a plain function into a LiveData observer, passing each emitted value, null included,
 * straight through.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import androidx.lifecycle.Observer

internal class LambdaLocationObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
