/*
 * Adapts a plain lambda into a LiveData Observer, passing each changed value to it unchanged.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import androidx.lifecycle.Observer

class FunctionObserver(
    private val handler: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
