/*
 * Adapts a lifecycle Observer of strings to a callback, forwarding each emitted message as is.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import androidx.lifecycle.Observer

class MessageObserver(private val callBack: (String?) -> Unit) : Observer<String> {
    override fun onChanged(value: String) {
        callBack.invoke(value)
    }
}
