/*
 * Adapts a function into a LiveData observer, handing every changed value to that callback.
 */
package com.talsaria.money.customer.auth.presentation.securityimage

import androidx.lifecycle.Observer

class SecurityImageFunctionObserver(
    val tag: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Both branches call the callback the same way, whatever the tag.
        when (tag) {
            0 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }
}
