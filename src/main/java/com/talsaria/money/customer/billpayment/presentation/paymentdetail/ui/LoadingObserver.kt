/*
 * Wraps a Boolean callback as a LiveData Observer, passing each emitted value straight through.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import androidx.lifecycle.Observer

class LoadingObserver(private val onChange: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(t: Boolean) = onChange(t)
}
